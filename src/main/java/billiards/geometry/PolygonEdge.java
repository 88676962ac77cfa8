package billiards.geometry;

/**
 * A side of a polygon, running counterclockwise: the polygon lies on its left.
 */
public interface PolygonEdge<X>
{
	/**
	 * The end point is the next vertex counterclockwise after the start.
	 */
	X startPoint();

	X endPoint();
}
