package billiards.geometry;

/**
 * A polygon given by its vertices; side i runs from vertex i to vertex i+1 (mod numSides).
 */
public interface Polygon<X>
{
	int numSides();

	/**
	 * Vertices run counterclockwise, so each side has the polygon on its left.
	 */
	X getVertex(int i);

	PolygonEdge<X> getEdge(int edge_index);
}
