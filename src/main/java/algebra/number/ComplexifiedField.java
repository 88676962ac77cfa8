package algebra.number;

import algebra.structure.FieldImplementation;
import algebra.structure.OrderedField;

/**
 * The class ComplexifiedField is a complexified version of an ordered field.
 * Some details: the complexified order field is given by a set of complex numbers, where every
 * complex number is a pair of ordered field elements, and the normal addition and multiplication 
 * formulas of complex numbers apply.
 *
 * @param <T> The type of the elements of the fundamental field of the relevant vector space.
 */
public class ComplexifiedField<T>
		// algebraic hierarchy:
		extends FieldImplementation<Complex<T>, ComplexifiedFieldElement<T>> {
	/**
	 * The field whose complexification is this field.
	 */
	private final OrderedField<T, T> f;
	/**
	 * The zero element of the field.
	 */
	private final ComplexifiedFieldElement<T> zero;
	/**
	 * The multiplicative unit one element of the field.
	 */
	private final ComplexifiedFieldElement<T> one;
	/**
	 * The imaginary unit i of the field.
	 */
	private final ComplexifiedFieldElement<T> i;

	/**
	 * Constructor. Allocates and stores the scalar field and it's member elements 0 and 1,
	 * moreover it constructs the imaginary unit element by taking advantage of the underlying
	 * field's arithmetic properties.
	 * 
	 * @param f The original fundamental field used to generate the complexified field.
	 */
	public ComplexifiedField(OrderedField<T, T> f) {
		// The constants below are built once per field, so zero(), one() and i() always return the
		// same instances.
		super();

		this.f = f;
		this.zero = new ComplexifiedFieldElement<T>(this, f.zero(), f.zero());
		this.one = new ComplexifiedFieldElement<T>(this, f.one(), f.zero());

		// i is the pair (0, 1), whose square under mult is (-1, 0), the negated one.
		i = new ComplexifiedFieldElement<T>(this, f.zero(), f.one());
	}

	/**
	 * An easy to use getter for the original fundamental field.
	 * 
	 * @return Returns the original underlying field.
	 */
	public final OrderedField<T, T> getRealField() {
		return f;
	}

	/**
	 * Constructs an element of the complexified field given its real and imaginary parts.
	 * 
	 * @param re Real part of the constructed complex number.
	 * @param im Imaginary part of the constructed complex number.
	 * @return Return the element of the complexified field having the given real and imaginary parts.
	 */
	public final ComplexifiedFieldElement<T> construct(T re, T im) {
		return new ComplexifiedFieldElement<T>(this, re, im);
	}

	/**
	 * Converts a given complex number into an element of the complexified field.
	 * 
	 * @param complex The number in Complex domain to be converted to the field one.
	 * @return The converted field element.
	 */
	public final ComplexifiedFieldElement<T> convert(Complex<T> complex) {
		return construct(complex.re(), complex.im());
	}

	/**
	 * The mathematical addition operation.
	 * 
	 * @param z1 The argument of left hand side operand.
	 * @param z2 The argument of the right hand side operand.
	 * @return The result of complex addtion.
	 */
	public final ComplexifiedFieldElement<T> add(Complex<T> z1, Complex<T> z2) {
		// Parts are added componentwise: (1, 2) + (3, -1) gives (4, 1).
		return new ComplexifiedFieldElement<T>(this, f.add(z1.re(), z2.re()), f.add(z1.im(), z2.im()));
	}

	/**
	 * Squared norm of complex numbers.
	 * 
	 * @param complex Argument complex number to be processed.
	 * @return The squared norm of the given complex number.
	 */
	public final T normSquared(Complex<T> complex) {
		// For 3 + 4i this is 9 + 16 = 25; in an ordered field it is zero only for zero itself.
		return f.add(f.square(complex.re()), f.square(complex.im()));
	}

	/**
	 * Multiplicative inverse of a complex number.
	 * 
	 * @param complex Argument of the operator.
	 * @return The inverse of the complex number.
	 */
	public final ComplexifiedFieldElement<T> inv(Complex<T> complex) {
		// The inverse is the conjugate over the squared norm: 3 + 4i gives 3/25 - 4i/25. Division
		// by a zero norm is left to the underlying field's div.
		final T norm = normSquared(complex);
		return new ComplexifiedFieldElement<T>(this, f.div(complex.re(), norm), f.div(f.negate(complex.im()), norm));
	}

	/**
	 * Mathematical multiplication of complex numbers.
	 * 
	 * @param z1 Argument of left hand side operand.
	 * @param z2 Argument of right hand side operand.
	 * @return The result of the complex multiplication.
	 */
	public final ComplexifiedFieldElement<T> mult(Complex<T> z1, Complex<T> z2) {
		// (ac - bd, ad + bc): (1, 2)·(3, 4) gives (3 - 8, 4 + 6) = (-5, 10).
		return new ComplexifiedFieldElement<T>(
				this,
				f.subtract(f.mult(z1.re(), z2.re()), f.mult(z1.im(), z2.im())),
				f.add(f.mult(z1.re(), z2.im()), f.mult(z1.im(), z2.re())));
	}

	/**
	 * Additive inverse of complex numbers.
	 * 
	 * @param complex Argument of the operator
	 * @return The additive inverse of the complex number.
	 */
	public final ComplexifiedFieldElement<T> negate(Complex<T> complex) {
		return new ComplexifiedFieldElement<T>(this, f.negate(complex.re()), f.negate(complex.im()));
	}

	/**
	 * Member function to access the multiplicative unit one element of
	 * the complexified field.
	 * 
	 * @return Returns the multiplicative unit element one.
	 */
	public final ComplexifiedFieldElement<T> one() {
		return one;
	}

	/**
	 * Member function to access the additive unit zero element of
	 * the complexified field.
	 * 
	 * @return Returns the additive unit element zero.
	 */
	public final ComplexifiedFieldElement<T> zero() {
		return zero;
	}

	/**
	 * The unit imaginary number of the field.
	 * @return Returns the imaginay unit of the complexified field, this unit has the
	 * property that is its power 2 is the negate of the mathematical one
	 * element of the field. It is regarded by mathematicians as the the square root of -1.
	 */
	public final ComplexifiedFieldElement<T> i() {
		return i;
	}

	/**
	 * Complex conjugate. Mathematicaly: conj(a + i*b) = a - i*b.
	 * 
	 * @param complex The number whose conjugate has to be taken.
	 * @return The conjugate of the argument complex number.
	 */
	public final ComplexifiedFieldElement<T> conjugate(Complex<T> complex) {
		// The real part is reused as is; only the imaginary part is negated.
		return new ComplexifiedFieldElement<T>(this, complex.re(), f.negate(complex.im()));
	}

	/**
	 * Determines the orientation of 2 vectors:<br>
	 * 1: they are in anticlockwise orientation<br>
	 * 0: linearly dependent vectors<br>
	 * -1: clockwise orientation
	 * 
	 * @param z First point of the decomposition.
	 * @param z1 Second point of the decomposition.
	 * @param z2 Third point of the decomposition.
	 * @return The comporation of the triangle's orientation.
	 */
	public int triangleSign(Complex<T> z, Complex<T> z1, Complex<T> z2) {
		// we check if triangle (0, z1-z, z2-z) is in positive or negative orientation
		return f.signum(conjugate(subtract(z1, z)).multiply(subtract(z2, z)).im());
	}

	/**
	 * Equality of 2 complexified field objects.
	 * 
	 * @param obj The complexified field to be compared with the actual instance.
	 * @return True if the 2 instances are equal, false otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		// Fields are equal exactly when their underlying ordered fields are equal; the cached
		// constants play no part.
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		final ComplexifiedField other = (ComplexifiedField) obj;
		if (this.f != other.f && (this.f == null || !this.f.equals(other.f)))
			return false;
		return true;
	}

	/**
	 * Hash code of the complexified field.
	 * 
	 * @return Hash code of the complexified field.
	 */
	@Override
	public int hashCode() {
		int hash = 3;
		// Only f enters the hash, matching equals.
		hash = 71 * hash + (this.f != null ? this.f.hashCode() : 0);
		return hash;
	}
}
