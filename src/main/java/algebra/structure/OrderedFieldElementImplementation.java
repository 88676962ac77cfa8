/*
 * Base class for ordered field elements: getField resolves to the ordered field, and compareTo
 * asks that field to compare getThis() with the argument.
 */
package algebra.structure;

public abstract class OrderedFieldElementImplementation<T, Tout extends T>
		extends FieldElementImplementation<T, Tout> implements OrderedFieldElement<T, Tout> {
	protected OrderedFieldElementImplementation() {
		super();
	}

	@Override
	public abstract OrderedField<T, Tout> getOrderedField();

	@Override
	public final Field<T, Tout> getField() {
		return getOrderedField();
	}

	@Override
	public int compareTo(T o) {
		return getOrderedField().compare(getThis(), o);
	}
}
