package billiards.geometry;

import algebra.structure.ActingGroup;

/**
 * A surface of polygons indexed by I, whose edges are glued by elements of an acting group.
 */
public interface GXSurface<G, Gout extends G, X, I>
{
	GXPolygon<G, Gout, X, I> getPolygon(I index);

	/**
	 * The group whose elements glue the edges and place developed polygons.
	 */
	ActingGroup<G, Gout, X> getActingGroup();
}
