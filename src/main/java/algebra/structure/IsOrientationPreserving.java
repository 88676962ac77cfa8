package algebra.structure;

/**
 * Marker for objects that report whether they preserve orientation.
 */
public interface IsOrientationPreserving {
	/**
	 *
	 * @return true if this property is satisfied
	 */
	public boolean isOrientationPreserving();
}
