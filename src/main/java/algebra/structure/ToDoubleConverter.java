package algebra.structure;

/**
 * An interface for converting an object into a double.
 *
 * @param <T>
 */
public interface ToDoubleConverter<T> {
	/**
	 * Converts t to a double.
	 */
	double toDouble(T t);
}
