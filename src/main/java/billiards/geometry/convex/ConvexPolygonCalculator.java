package billiards.geometry.convex;

/**
 * The plane geometry that ConvexPolygonBuilder needs, for points X and half-planes H.
 */
public interface ConvexPolygonCalculator<X, H>
{
	/**
	 * The half-plane to the left of the directed line from p to q.
	 */
	H leftHalfPlane(X p, X q);

	/**
	 * Positive inside the half-plane, 0 on its boundary and negative outside.
	 */
	int contains(H halfplane, X z);
}
