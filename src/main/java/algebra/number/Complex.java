package algebra.number;

/**
 * The interface Complex describes a mathematical ordered pair of elements of the same type T. The
 * elements of the pair have to be of a type to which arithmetic operations apply. Clearly you can
 * talk about a variety of algebraic structures that have a set of ordered pairs of elements, we
 * refer them all as 'complex', though originally the term 'complex' was reserved for the set of
 * ordered pairs (a, b) of real numbers where we define + and &middot; by the rules:<br>
 * - (a, b) + (c, d) = (a + c, b + d)<br>
 * - (a, b) &middot; (c, d) = (ac - bd, bc + ad)<br>
 * It can be proven that with the above 2 operations plus some special notion of a "scaled identity" 
 * element this strucuture becomes a field. Morerovers the "scaled identity" element can be seen as
 * a sqaure root of -1, so we write (0, 1)<sup>2</sup> = (-1, 0) and the set of complex numbers becomes a
 * 2-dimensional vector space over the real numbers with (1, 0) and (0, 1) forming a basis. Putting
 * this algebraic-geometric connection into practice simply means that one can add and multiply
 * complex numbers with the usual rules of 2D linear algebra.
 * 
 * @param <T>	The type of the elements of 'the' complex number.
 */
public interface Complex<T> {
	/**
	 * The real part of the complex number (e.g. in the algebraic description z = a + i*b, we mean a by the real part;
	 * in the geometric description we usually decompose z as a 2D vector, it's just that we format the decomposition
	 * of mathematically real and imaginary parts similarly).
	 * 
	 * @return the real part (meaning a) of the complex number
	 */
	T re();
	/**
	 * The similar of the real part, for the imaginary part.
	 * 
	 * @return the imaginary part (meaning b) of the complex number
	 */
	T im();

	/**
	 * The complex number represented by an instance of this class will have the same real and imaginary
	 * parts a its given complex number.<br>
	 * Note: <b>The creation of such instance is a "shallow copy" if complex has referential real and
	 * imaginary parts i.e. it suffices to copy the real and imaginary parts as references to the
	 * real and imagnary parts of the new instance.</b>
	 */
	class Implementation<T> implements Complex<T> {
		/**
		 * The real part of the 'complex' number.
		 */
		private final T re;
		/**
		 * The imaginary part of the 'complex' number.
		 */
		private final T im;

		/**
		 * Constructor with initializing the real and imaginery parts of the complex number based on an
		 * existing complex number.
		 * @param complex The given complex number.
		 */
		public Implementation(Complex<T> complex) {
			// The parts are taken by reference from the given number, so this instance shares them
			// and any mutation of a part shows through both.
			this.re = complex.re();
			this.im = complex.im();
		}

		/**
		 * Constructor that initialized the real and imaginery parts of the instance with given objects
		 * of type T.
		 * @param re The real part of the complex number represented by this instance.
		 * @param im The imaginary part of the complex number represented by this instance.
		 */
		public Implementation(T re, T im) {
			// Neither part is checked for null here; toString dereferences re, so a null real part
			// only fails when the number is printed.
			this.re = re;
			this.im = im;
		}

		/**
		 * @see Complex#im
		 */
		@Override
		public final T im() { return im; }

		/**
		 * see Complex#re
		 */
		@Override
		public final T re() { return re; }

		/**
		 * @see Complex#toString()
		 */
		@Override
		public String toString() { return re.toString() + "+ i*" + im; }

		/**
		 * @see Complex#equals(Object)
		 */
		@Override
		public boolean equals(Object o) {
			// Equality compares only the two parts, so this instance equals any other Complex,
			// including a field element, with equal parts.
			return ComplexUtil.equals(this, o);
		}

		/**
		 * @see Complex#hashCode()
		 */
		@Override
		public int hashCode() {
			// Hashing goes through the same helper as equals, so equal numbers of different
			// classes hash alike.
			return ComplexUtil.hashCode(this);
		}
	}
}
