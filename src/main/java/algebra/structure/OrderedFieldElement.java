package algebra.structure;

/**
 * A default of common operations that must be implemented for OrderedField
 * Elements.
 */
public interface OrderedFieldElement<T, Tout extends T> extends FieldElement<T, Tout>, Comparable<T> {
	/**
	 * Get the ordered field
	 */
	public OrderedField<T, Tout> getOrderedField();

	/**
	 * Compare this with rhs.
	 */
	public int compareTo(T t2);
}
