package algebra.structure;

/**
 * This interface for an ordered field.
 */
public interface OrderedFieldAxioms<Tin, Tout extends Tin> extends FieldAxioms<Tin, Tout> {
	/**
	 * The sign of t: negative, zero or positive.
	 */
	public int signum(Tin t);
}
