package algebra.structure;

import java.util.Comparator;

/**
 * This interface for an ordered field.
 */
public interface OrderedField<Tin, Tout extends Tin> extends OrderedFieldAxioms<Tin, Tout>, Field<Tin, Tout>, Comparator<Tin> {
	/**
	 * Derived from signum(t1 - t2); for example, compare(2, 5) is signum(-3), a negative number.
	 */
	public int compare(Tin t1, Tin t2);
}
