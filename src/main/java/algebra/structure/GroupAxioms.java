package algebra.structure;

/**
 * The interface for a group on a multiplicative operator. In a group we
 * multiply and associate elements. Associativity is not actually required for
 * this interface.
 */
public interface GroupAxioms<T, Tout extends T> {
	/**
	 * Maps a T to the output type Tout.
	 */
	public Tout convert(T t);

	/**
	 * Get the unit element
	 */
	public Tout one();

	/**
	 * Multiply
	 */
	public Tout mult(T a, T b);

	/**
	 * Get the multiplicative inverse
	 *
	 * @return the inverse, if it exists.
	 */
	public Tout inv(T a);
}
