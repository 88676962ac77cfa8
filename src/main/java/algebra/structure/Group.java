package algebra.structure;

/**
 * The interface for a group on a multiplicative operator. In a group we
 * multiply and associate elements. Associativity is not actually required for
 * this interface.
 */
public interface Group<T, Tout extends T> extends GroupAxioms<T, Tout> {
	/**
	 * a times a.
	 */
	public Tout square(T a);

	/**
	 * Divide
	 */
	public Tout div(T a, T b);
}
