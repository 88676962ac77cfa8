package algebra.structure;

/**
 * A default of common operations that must be implemented for Group Elements.
 */
public interface GroupElement<T, Tout extends T> {

	/**
	 * Get the multiplicative group
	 */
	public Group<T, Tout> getGroup();

	/**
	 * Multiply
	 */
	public Tout multiply(T t2);

	/**
	 * Get the multiplicative inverse
	 *
	 * @return the inverse, if it exists.
	 */
	public Tout inv();

	/**
	 * Square
	 */
	public Tout square();

	/**
	 * Divide
	 */
	public Tout div(T t2);
}
