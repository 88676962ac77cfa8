package billiards.geometry.euclideanplane;

import algebra.number.Complex;

/**
 * Instances of this class represent lines in the Euclidean plane.
 *
 * @param <T> concrete field which is used, eg. {@link java.lang.Double}, or user-defined classes.
 */
public class Line<T> extends LinePair<T>
{

	/**
	 * Creates a new instance.
	 * For an explanation of the meaning of constructor arguments, see {@link LinePair#LinePair(algebra.number.Complex, java.lang.Object)}.
	 *
	 * @param normal normal (complex) vector
	 * @param offset a number with the property that a point {@code p} of the Euclidean plane is on this line iff the inner product of {@code normal} and {@code p} equals {@code offset}.
	 */
	public Line(Complex<T> normal, T offset)
	{
		super(normal, offset);
	}


	/**
	 * Used by HalfPlane.boundary(); the new line shares the normal object of the given pair.
	 */
	protected Line(LinePair<T> linePair)
	{
		super(linePair._n, linePair._b);
	}

}
