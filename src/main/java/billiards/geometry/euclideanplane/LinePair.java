package billiards.geometry.euclideanplane;

import algebra.number.Complex;

/**
 * The purpose of this class is to join the implementations of {@link Line} and {@link HalfPlane} in the style DRY (Don't Repeat Yourself).
 * You most likely want to use instances of {@link Line} or {@link HalfPlane} directly.
 *
 * @param <T> the underlying field
 */
public class LinePair<T>
{
	/**
	 * Normal vector, given as a complex number, with the Euclidean plane identified with the field of complex numbers.
	 */
	protected Complex<T> _n;

	/**
	 * A real number which, together with {@link #_n}, determines the line:
	 * a point {@code z} lies on it iff the inner product of {@code _n} and {@code z} equals {@code _b}.
	 */
	protected T _b;

	/**
	 * Creates a new instance.
	 * @param normal normal vector
	 * @param offset the value of the inner product of {@code normal} with any point of the line
	 */
	protected LinePair(Complex<T> normal, T offset)
	{
		// The normal is stored by reference, not copied; a zero normal gives no line at all.
		_n = normal;
		_b = offset;
	}
}
