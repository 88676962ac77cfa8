package algebra.number;

import algebra.structure.FieldElementImplementation;

/**
 * A class displaying the construction of complex numbers over an arbitrary ordered field.
 *
 * @param <T> Type of the real and imaginary parts of this complex number.
 */
public final class ComplexifiedFieldElement<T>
		// algebraic hierarchy:
		extends FieldElementImplementation<Complex<T>, ComplexifiedFieldElement<T>>
		// composition:
		implements Complex<T> {
	/**
	 * The complexified field of which this complex number is an element of.
	 */
	final ComplexifiedField<T> f;

	/**
	 * The real part of the complex number.
	 */
	final T re;

	/**
	 * The imaginary part of the complex number.
	 */
	final T im;

	/**
	 * Constructor of the class selecting a field which is an original complexified field,
	 * and a complex number with the real and imaginary parts of the given complex number. 
	 * 
	 * @param f The complexified field of which this complex number is an element of.
	 * @param complex The complex number whose parts are to be used as parts of the created number.
	 */
	public ComplexifiedFieldElement(ComplexifiedField<T> f, Complex<T> complex) {
		// Parts are shared by reference with the given number, not copied.
		this.f = f;
		re = complex.re();
		im = complex.im();
	}

	/**
	 * Constructor of the class selecting a field its original complexified field, and explicitely
	 * giving the real and imaginary parts of the complex number.
	 * @param f The complexified field of which this complex number is an element of.
	 * @param re The real part of the created complex number.
	 * @param im The imaginary part of the created complex number.
	 */
	public ComplexifiedFieldElement(ComplexifiedField<T> f, T re, T im) {
		// The element is bound to the given field; operations on it go through that field's
		// arithmetic.
		this.f = f;
		this.re = re;
		this.im = im;
	}

	/**
	 * Specializes FieldElementImplementation#getThis.
	 * 
	 * @return This object.
	 */
	@Override
	protected ComplexifiedFieldElement<T> getThis() {
		return this;
	}

	/**
	 * Specializes FieldElementImplementation#getField.
	 * @return The complexified field involving this object.
	 */
	@Override
	public ComplexifiedField<T> getField() {
		return f;
	}

	/**
	 * Specializes Complex#im.
	 * 
	 * @return The imaginary part of this object.
	 */
	@Override
	public final T im() {
		return im;
	}

	/**
	 * Specializes Complex#re.
	 * 
	 * @return The real part of this object.
	 */
	@Override
	public final T re() {
		return re;
	}

	/**
	 * Complex conjugate. Mathematicaly: conj(a + i*b) = a - i*b.
	 * See Complexified field of same name.
	 * 
	 * @return The conjugate of this object.
	 */
	public final ComplexifiedFieldElement<T> conjugate() {
		// Delegates so conjugation uses the underlying field's negation.
		return f.conjugate(this);
	}

	/**
	 * Equality of this complex number with another complex number, see ComplexUtil#equals.
	 * @param obj The object to compare with this instance object.
	 * @return True if the 2 objects are equal, false otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality ignores the owning field and the class, so elements of different complexified
		// fields with equal parts are equal.
		return ComplexUtil.equals(this, obj);
	}

	/**
	 * See ComplexUtil#hashCode.
	 * 
	 * @return The hash code of the object.
	 */
	@Override
	public int hashCode() {
		return ComplexUtil.hashCode(this);
	}

	/**
	 * String representation of the complex number, e.g. "4+i" rather than "4+i*1".
	 *
	 * @return The string representation of the complex number.
	 */
	@Override
	public String toString() {
		// Parts are compared against the real field's 0 and 1 to print 5+i instead of 5+i*1, and i
		// instead of 0+i*1.
		if (re.equals(f.getRealField().zero())) {
			if (im.equals(f.getRealField().zero())) return "0";
			if (im.equals(f.getRealField().one())) return "i";
			// Negative imaginary parts print with the sign after "i*", as in i*-2.
			return "i*" + im;
		} else {
			if (im.equals(f.getRealField().zero())) return re.toString();
			if (im.equals(f.getRealField().one())) return re.toString() + "+i";
			return re.toString() + "+i*" + im;
		}
	}
}
