package algebra.number;

import algebra.structure.OrderedFieldImplementation;
import algebra.structure.ToDoubleConverter;

/**
 * The Rationals field, whose elements are all numbers of form p/q <b>without residue</b>.
 */
public final class Rationals
		// algebraic hierarchy:
		extends OrderedFieldImplementation<Rational, Rational>
		// implementation:
		implements ToDoubleConverter<Rational> {
	/**
	 * The 1 element of the Rationals field.
	 */
	public final static Rational ONE = new Rational(1);
	/**
	 * The 0 element of the Rationals field.
	 */
	public final static Rational ZERO = new Rational(0);
	/**
	 * The single instance of this field.
	 */
	public final static Rationals Q = new Rationals();

	/**
	 * Private constructor, the field "is a singleton"
	 */
	private Rationals() { }

	/**
	 * @override GroupImplementation#convert(Object)
	 */
	@Override
	public Rational convert(Rational r) { return r; }

	/**
	 * @override AdditiveGroupImplementation#add(Object, Object)
	 */
	@Override
	public Rational add(Rational r1, Rational r2) {
		// a/b + c/d = (ad + cb)/bd, then reduced: 1/6 + 1/3 = 9/18 = 1/2.
		return new Rational(
				(r1._n.multiply(r2._d)).add(r2._n.multiply(r1._d)), 
				(r1._d.multiply(r2._d)));
	}

	/**
	 * @override GroupImplementation#inv(Object)
	 */
	@Override
	public Rational inv(Rational r) {
		// Swapping a reduced pair keeps it reduced; for a negative numerator both are negated so
		// the denominator stays positive: -2/3 gives -3/2. That case goes through the constructor,
		// whose fix throws an ArithmeticException when zero is inverted.
		return (r.numerator().signum() > 0
				? Rational.construct(r.denominator(), r.numerator())
				: new Rational(r.denominator().negate(), r.numerator().negate()));
	}

	/**
	 * @override GroupImplementation#mult(Object, Object)
	 */
	@Override
	public Rational mult(Rational r1, Rational r2) {
		// Reduced through the constructor: 2/3 · 3/4 = 6/12 = 1/2.
		return new Rational(r1._n.multiply(r2._n), r1._d.multiply(r2._d));
	}

	/**
	 * @override AdditiveGroupImplementation#negate(Object)
	 */
	@Override
	public Rational negate(Rational r) {
		// Negating only the numerator keeps the pair reduced and the denominator positive, so no
		// fix is needed.
		return (Rational.construct(r._n.negate(), r._d));
	}

	/**
	 * @override GroupImplementation#one()
	 */
	@Override
	public Rational one() { return ONE; }

	/**
	 * @override AdditiveGroupImplementation#zero()
	 */
	@Override
	public Rational zero() { return ZERO; }

	/**
	 * @override OrderedFieldImplementation#signum(Object)
	 */
	@Override
	public int signum(Rational rational) {
		// The denominator is always positive, so the numerator's sign is the number's sign.
		return (rational._n.signum());
	}

	/**
	 * @override ToDoubleConverter#toDouble
	 */
	@Override
	public double toDouble(Rational e) {
		// Very large numerators or denominators convert to infinity, which can give NaN or a zero
		// quotient.
		return e.numerator().doubleValue() / e.denominator().doubleValue();
	}
}
