package billiards.geometry;

/**
 * Names an edge of a surface: the index of its polygon and the edge's index in that polygon.
 */
public class IndexPair<I>
{
	/**
	 * On a billiard table this is always 0, its one polygon.
	 */
	public final I polygon_index;
	public final int edge_index;

	public IndexPair(I polygon_index, int edge_index)
	{
		this.polygon_index = polygon_index;
		this.edge_index = edge_index;
	}
}
