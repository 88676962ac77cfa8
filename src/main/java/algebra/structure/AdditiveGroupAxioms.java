package algebra.structure;

/**
 * The interface for a group G= (T,+) where + is associative and invertible
 */
public interface AdditiveGroupAxioms<Tin, Tout extends Tin> {
	/**
	 * Maps an input to the output type of this group.
	 */
	public Tout convert(Tin t);

	public Tout zero();

	public Tout add(Tin t1, Tin t2);

	public Tout negate(Tin t);
}
