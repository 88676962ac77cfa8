/*
 * An element that knows its acting group and acts on X itself.
 */
package algebra.structure;

public interface ActingGroupElement<T, Tout extends T, X> extends GroupElement<T, Tout>, Action<X> {
	public ActingGroup<T, Tout, X> getActingGroup();
}
