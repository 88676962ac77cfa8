package billiards.geometry.billiards;

import java.util.List;

/**
 * Receives each combinatorial type of periodic billiard path that a searcher finds.
 */
public interface PolygonSearchCallback
{
	/**
	 * @param path the sides the path hits, in order
	 */
	void callback(List<Integer> path);
}
