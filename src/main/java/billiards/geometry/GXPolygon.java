package billiards.geometry;

/**
 * A polygon of a GXSurface.
 */
public interface GXPolygon<G, Gout extends G, X, I> extends Polygon<X>
{
	/**
	 * The surface whose acting group gives this polygon's edge monodromies.
	 */
	GXSurface<G, Gout, X, I> getSurface();

	I getIndex();

	GXEdge<G, Gout, X, I> getEdge(int edge_index);
}
