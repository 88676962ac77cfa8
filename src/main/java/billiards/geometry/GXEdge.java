package billiards.geometry;

/**
 * An edge of a GXPolygon. Its monodromy carries the polygon of the opposite edge into the
 * coordinates of this edge's polygon.
 */
public interface GXEdge<G, Gout extends G, X, I> extends PolygonEdge<X>
{
	GXEdge<G, Gout, X, I> next();

	GXEdge<G, Gout, X, I> previous();

	/**
	 * The edge glued to this one. On a billiard table it is the edge itself.
	 */
	GXEdge<G, Gout, X, I> opposite();

	GXPolygon<G, Gout, X, I> getPolygon();

	Gout monodromy();

	/**
	 * Index of the start vertex in the polygon; it is also the index of this edge.
	 */
	int startIndex();

	/**
	 * The start index plus 1, wrapping to 0 after the last side.
	 */
	int endIndex();
}
