/*
 * Gives Complex implementations one shared equality and hash rule: any two Complex values with
 * equal real and imaginary parts match, whatever their concrete classes.
 */
package algebra.number;

public class ComplexUtil {

	public static boolean equals(Complex c1, Object obj) {
		if (obj == null) return false;
		if (!(obj instanceof Complex))
			return false;
		final Complex other = (Complex) obj;
		// The same reference, including two nulls, counts as a match, while a null part against a
		// non-null one does not.
		if (c1.re() != other.re() && (c1.re() == null || !c1.re().equals(other.re())))
			return false;
		if (c1.im() != other.im() && (c1.im() == null || !c1.im().equals(other.im())))
			return false;
		return true;
	}

	public static int hashCode(Complex c) {
		int hash = 3;
		hash = 29 * hash + (c.re() != null ? c.re().hashCode() : 0);
		hash = 29 * hash + (c.im() != null ? c.im().hashCode() : 0);
		return hash;
	}
}
