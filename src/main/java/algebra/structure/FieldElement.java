/*
 * A field element that combines the additive and multiplicative element operations and is tied to
 * its field.
 */
package algebra.structure;

public interface FieldElement<T, Tout extends T> extends AdditiveGroupElement<T, Tout>, GroupElement<T, Tout> {
	public Field<T, Tout> getField();

	/**
	 * Divide
	 */
	public Tout div(T t2);
}
