package algebra.number;

import algebra.structure.OrderedField;
import algebra.structure.OrderedFieldImplementation;
import algebra.structure.ToDoubleConverter;

/**
 * An ordered field whose elements are the 64 bit floating point numbers conforming to the IEEE 754
 * standard with the usual addition and multiplication operations.
 */
public final class DoubleField
		// algebraic hierarchy:
		extends OrderedFieldImplementation<Double, Double>
		implements
			OrderedField<Double, Double>,
			ToDoubleConverter<Double> {
	/**
	 * The usual field of real numbers,represented here as an instance of the DoubleField.
	 */
	public static DoubleField R = new DoubleField();

	/**
	 * Private (no) constructor to prevent any accidental instantiation of the single field constant R.
	 */
	private DoubleField() { }

	/**
	 * @override GroupImplementation#convert(Object)
	 */
	@Override
	public Double convert(Double d) { return d; }

	/**
	 * @override ToDoubleConverter#toDouble(Object)
	 */
	@Override
	public double toDouble(Double d) { return d; }

	/**
	 * @override GroupImplementation#inv(Object)
	 */
	@Override
	public Double inv(Double d) { return 1d / d; }

	/**
	 * @override GroupImplementation#mult(Object, Object)
	 */
	@Override
	public Double mult(Double d1, Double d2) { return d1 * d2; }

	/**
	 * @override GroupImplementation#one()
	 */
	@Override
	public Double one() { return 1d; }

	/**
	 * @override AdditiveGroupImplementation#add(Object, Object)
	 */
	@Override
	public Double add(Double d1, Double d2) { return d1 + d2; }

	/**
	 * @override AdditiveGroupImplementation#negate(java.lang.Object)
	 */
	@Override
	public Double negate(Double d) { return -d; }

	/**
	 * @override AdditiveGroupImplementation#zero()
	 */
	@Override
	public Double zero() { return 0d; }

	/**
	 * @override OrderedFieldImplementation#signum(Object)
	 */
	@Override
	public int signum(Double d) {
		// NaN fails both comparisons and so gives 0, as do 0.0 and -0.0.
		if (d < 0d) return -1;
		else if (d > 0d) return 1;
		else return 0;
	}
}
