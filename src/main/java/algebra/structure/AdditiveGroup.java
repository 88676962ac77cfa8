package algebra.structure;

/**
 * The interface for a group G= (T,+) where + is associative and invertible
 */
public interface AdditiveGroup<Tin, Tout extends Tin> extends AdditiveGroupAxioms<Tin, Tout> {
	/**
	 * An empty argument list yields zero().
	 */
	public Tout sum(@SuppressWarnings("unchecked") Tin... ts);

	/**
	 * Computed as t1 + (-t2).
	 */
	public Tout subtract(Tin t1, Tin t2);
}
