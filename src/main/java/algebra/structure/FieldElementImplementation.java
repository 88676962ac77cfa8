/*
 * Base class for field elements in which both the group and the additive group resolve to the
 * subclass's field. Every arithmetic method applies that field to getThis().
 */
package algebra.structure;

public abstract class FieldElementImplementation<T, Tout extends T> extends GroupElementImplementation<T, Tout>
		implements FieldElement<T, Tout> {
	protected FieldElementImplementation() {
		super();
	}

	@Override
	public abstract Field<T, Tout> getField();

	@Override
	public final Group<T, Tout> getGroup() {
		return getField();
	}

	@Override
	public final AdditiveGroup<T, Tout> getAdditiveGroup() {
		return getField();
	}

	@Override
	protected abstract T getThis();

	@Override
	public final Tout plus(T rhs) {
		return getField().add(getThis(), rhs);
	}

	@Override
	public final Tout negate() {
		return getField().negate(getThis());
	}

	@Override
	public final Tout minus(T rhs) {
		// Uses the field's subtract, which adds the negated right-hand side.
		return getField().subtract(getThis(), rhs);
	}

}
