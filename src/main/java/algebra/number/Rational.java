package algebra.number;

import algebra.structure.OrderedFieldElementImplementation;

import java.math.BigInteger;

/**
 * Class for rational numbers like 2/7, 4/5, etc.
 */
public final class Rational
		// algebraic hierarchy
		extends OrderedFieldElementImplementation<Rational, Rational> {
	/**
	 * Numerator of the rational number.
	 */
	protected BigInteger _n;
	/**
	 * Denominator of the rational number.
	 */
	protected BigInteger _d;

	@Override
	public Rationals getOrderedField() { return Rationals.Q; }

	@Override
	protected Rational getThis() { return this; }

	/**
	 * The numerator of the rational number.
	 */
	public BigInteger numerator() { return _n; }

	/**
	 * The denominator of the rational number.
	 */
	public BigInteger denominator() { return _d; }

	/**
	 * Makes the denominator positive and reduces the numerator and denominator by their GCD.
	 */
	protected void fix() {
		// The sign is normalised first so the gcd reduction always leaves a positive denominator:
		// 4/-6 becomes -4/6, then -2/3.
		final int s = _d.signum();
		// The dangling else belongs to the inner if, so it runs for a negative denominator and the
		// zero case only throws.
		if (s <= 0) if (s == 0) throw new ArithmeticException("Division by zero in fraction");
		else {
			_n = _n.negate();
			_d = _d.negate();
		}

		// make sure the fraction is irreducible:
		final BigInteger g = _n.gcd(_d);
		// 0/5 has gcd 5 and reduces to 0/1, so zero has a single form and equals works.
		if (!g.equals(BigInteger.ONE)) {
			_n = _n.divide(g);
			_d = _d.divide(g);
		}
	}

	/**
	 * Constructor of zero i.e. 0/1.
	 */
	public Rational() {
		_n = BigInteger.ZERO;
		_d = BigInteger.ONE;
	}

	/**
	 * Integer constructor.
	 */
	public Rational(final int integer) {
		// A denominator of 1 is already reduced, so fix is not needed.
		_n = BigInteger.valueOf(integer);
		_d = BigInteger.ONE;
	}

	/**
	 * Long integer constructor.
	 */
	public Rational(final long longint) {
		_n = BigInteger.valueOf(longint);
		_d = BigInteger.ONE;
	}

	/**
	 * Big integer constructor.
	 */
	public Rational(final BigInteger bigint) {
		_n = bigint;
		_d = BigInteger.ONE;
	}

	/**
	 * Constructor for two integers.
	 */
	public Rational(final long numerator, final long denominator) {
		_n = BigInteger.valueOf(numerator);
		_d = BigInteger.valueOf(denominator);
		fix();
	}

	/**
	 * Constructor with the big integer variant.
	 */
	public Rational(final BigInteger numerator, final BigInteger denominator) {
		_n = numerator;
		_d = denominator;
		fix();
	}

	/**
	 * Constructor from a string of the form "n" or "n/d", where the denominator d has to be
	 * positive. The fraction gets reduced.
	 *
	 * @throws NumberFormatException Thrown when the string is not a valid fraction.
	 */
	public Rational(final String fraction) throws NumberFormatException {
		try {
			final String[] s = fraction.split("/");
			if (s.length == 1) {
				_n = new BigInteger(fraction);
				_d = BigInteger.ONE;
			} else if (s.length == 2) {
				_n = new BigInteger(s[0]);
				_d = new BigInteger(s[1]);
				// Unlike the numeric constructors, a non-positive denominator is rejected here
				// rather than normalised, so "1/-2" fails.
				if (_d.compareTo(BigInteger.ZERO) <= 0) {
					System.err.println("Some error happened.");
					throw new NumberFormatException();
				}
				fix(); // for reduction
			} else throw new NumberFormatException("Error: Failed to convert \"" + fraction + "\" to a rational number.");
		} catch (NumberFormatException e) {
			// Every parse failure, including a null-free but malformed string, is rethrown with
			// the input text.
			throw new NumberFormatException("Error: Failed to convert \"" + fraction + "\" to a rational number.");
		} catch (ArithmeticException e) {
			throw new NumberFormatException("Error: Converting \"" + fraction + "\" to a rational number resulted in division by zero.");
		}
	}

	/**
	 * Skips fix, so the caller must pass an already reduced pair with a positive denominator, or
	 * equals and hashCode break.
	 */
	protected static Rational construct(final BigInteger numerator, final BigInteger denominator) {
		final Rational rational = new Rational();
		rational._n = numerator;
		rational._d = denominator;
		return rational;
	}

	public double toDouble() { return Rationals.Q.toDouble(this); }

	@Override
	public String toString() {
		if (denominator() == null) return "Denominator_null!";
		if (numerator() == null) return "Numerator_null!";
		if (denominator().equals(BigInteger.ONE)) return numerator().toString();
		else return "" + numerator() + "/" + denominator();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		final Rational other = (Rational) obj;
		// Equality compares numerator and denominator directly, which only matches value equality
		// because every instance is kept reduced.
		if (this._n != other._n && (this._n == null || !this._n.equals(other._n)))
			return false;
		if (this._d != other._d && (this._d == null || !this._d.equals(other._d)))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 5;
		hash = 29 * hash + (this._n != null ? this._n.hashCode() : 0);
		hash = 29 * hash + (this._d != null ? this._d.hashCode() : 0);
		return hash;
	}
}
