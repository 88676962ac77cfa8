package billiards.geometry;

/**
 * Shared base for surfaces glued by the elements of an acting group.
 */
public abstract class GXSurfaceImplementation<
		G,
		Gout extends G,
		X,
		I,
		E extends GXEdge<G, Gout, X, I>,
		P extends GXPolygon<G, Gout, X, I>,
		S extends GXSurface<G, Gout, X, I>>
		extends SurfaceImplementation<X, I, E, P, S>
		implements GXSurface<G, Gout, X, I>
{

	/**
	 * As an inner class, each polygon reaches the surface that built it. Subclasses supply the
	 * edges.
	 */
	public abstract class IPolygon
			extends SurfaceImplementation<X, I, E, P, S>.IPolygon
			implements GXPolygon<G, Gout, X, I>
	{
		public IPolygon(int number_of_sides, I index)
		{
			super(number_of_sides, index);
		}
	}
}
