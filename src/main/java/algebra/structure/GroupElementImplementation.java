/*
 * Base class for group elements whose multiply, inv, div and square each call the subclass's
 * group, with getThis() as the left or sole operand.
 */
package algebra.structure;

public abstract class GroupElementImplementation<T, Tout extends T> implements GroupElement<T, Tout> {
	protected GroupElementImplementation() {
		super();
	}

	/**
	 * Returns this element typed as T so it can be passed to group methods.
	 */
	protected abstract T getThis();

	@Override
	public abstract Group<T, Tout> getGroup();

	@Override
	public final Tout multiply(T rhs) {
		return getGroup().mult(getThis(), rhs);
	}

	@Override
	public final Tout inv() {
		return getGroup().inv(getThis());
	}

	@Override
	public final Tout div(T rhs) {
		return getGroup().div(getThis(), rhs);
	}

	@Override
	public final Tout square() {
		return getGroup().square(getThis());
	}

}
