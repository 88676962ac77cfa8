package algebra.structure;

/**
 * A default of common operations that must be implemented for Additive Group
 * Elements.
 */
public interface AdditiveGroupElement<Tin, Tout extends Tin> {
	/**
	 * Get the additive group
	 */
	public AdditiveGroup<Tin, Tout> getAdditiveGroup();

	/**
	 * Plus
	 */
	public Tout plus(Tin t2);

	/**
	 * Negate
	 */
	public Tout negate();

	/**
	 * Minus
	 */
	public Tout minus(Tin t2);
}
