/*
 * Base class for acting-group elements that routes both group lookups and actions through the
 * subclass's acting group. getGroup is fixed to return that group, and act passes getThis() along
 * with the point.
 */
package algebra.structure;

public abstract class ActingGroupElementImplementation<T, Tout extends T, X> extends GroupElementImplementation<T, Tout>
		implements ActingGroupElement<T, Tout, X> {
	protected ActingGroupElementImplementation() {
		super();
	}

	@Override
	public abstract ActingGroup<T, Tout, X> getActingGroup();

	@Override
	public final Group<T, Tout> getGroup() {
		return getActingGroup();
	}

	@Override
	public X act(X x) {
		return getActingGroup().act(getThis(), x);
	}
}
