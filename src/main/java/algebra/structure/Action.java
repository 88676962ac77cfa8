package algebra.structure;

/**
 * This is the interface for a bijection from X onto itself that preserves some additional structure.
 * @param <X> The space to act upon
 */
public interface Action<X> {
	/**
	 * Returns the image of x; the bijection property is up to the implementation and is not
	 * checked here.
	 */
	public X act(X x);
}
