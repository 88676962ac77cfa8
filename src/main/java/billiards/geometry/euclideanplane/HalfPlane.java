package billiards.geometry.euclideanplane;

import algebra.number.Complex;

/**
 * Instances of this class represent half-planes in a Euclidean plane.
 *
 * @param <T> the concrete field which is used, for example {@link java.lang.Double}, or user-defined classes.
 */
public class HalfPlane<T> extends LinePair<T>
{

	/**
	 * Creates a new instance.
	 * For an explanation of the meaning of the arguments, see {@link LinePair#LinePair(algebra.number.Complex, java.lang.Object)}.
	 *
	 * @param normal normal (complex) vector
	 * @param offset the value of the inner product of {@code normal} with any point of the boundary line
	 */
	public HalfPlane(Complex<T> normal, T offset)
	{
		super(normal, offset);
	}

	/**
	 * Copies the normal and offset of any line or half-plane, so a Line can be reinterpreted as
	 * the half-plane it bounds; the two share the same normal object.
	 */
	protected HalfPlane(LinePair<T> linePair)
	{
		super(linePair._n, linePair._b);
	}

	/**
	 * Returns the line which is the boundary of this half-plane.
	 *
	 * @return the line which is the boundary of this half-plane.
	 */
	public Line<T> boundary()
	{
		// The boundary shares this half-plane's normal object rather than a copy, so changing one
		// changes the other.
		return new Line<T>(this);
	}

	@Override
	public String toString()
	{
		return "n=" + _n + "; b=" + _b;
	}

}
