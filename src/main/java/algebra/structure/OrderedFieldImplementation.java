/*
 * Builds an ordered field from the field axioms plus signum, and derives compare from the sign of
 * a difference.
 */
package algebra.structure;

/**
 * Abstract class for implementing an ordered field. Extend this to
 * implement an ordered field.
 */
public abstract class OrderedFieldImplementation<T, Tout extends T> extends FieldImplementation<T, Tout>
		implements OrderedField<T, Tout> {
	/**
	 * This is the adapter returned by implement(), and it forwards each of the eight axiom calls,
	 * all of them declared final except convert.
	 */
	protected static class StaticImplementation<T, Tout extends T> extends OrderedFieldImplementation<T, Tout> {
		private OrderedFieldAxioms<T, Tout> axioms;

		public StaticImplementation(OrderedFieldAxioms<T, Tout> axioms) {
			this.axioms = axioms;
		}

		@Override
		public Tout convert(T t) {
			return axioms.convert(t);
		}

		@Override
		public final Tout add(T t1, T t2) {
			return axioms.add(t1, t2);
		}

		@Override
		public final Tout negate(T t) {
			return axioms.negate(t);
		}

		@Override
		public final Tout zero() {
			return axioms.zero();
		}

		@Override
		public final Tout inv(T t) {
			return axioms.inv(t);
		}

		@Override
		public final Tout mult(T t1, T t2) {
			return axioms.mult(t1, t2);
		}

		@Override
		public final Tout one() {
			return axioms.one();
		}

		@Override
		public final int signum(T t) {
			return axioms.signum(t);
		}

	}

	public static <T, Tout extends T> OrderedField<T, Tout> implement(OrderedFieldAxioms<T, Tout> axioms) {
		return new StaticImplementation<T, Tout>(axioms);
	}

	@Override
	public final int compare(T t1, T t2) {
		return signum(subtract(t1, t2));
	}

}
