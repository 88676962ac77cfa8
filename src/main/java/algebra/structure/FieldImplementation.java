/*
 * Turns a set of field axioms into a full field. The seven axiom calls are forwarded, while sum,
 * subtract, div and square are derived through Algorithm from add, negate, mult and inv.
 */
package algebra.structure;

/**
 * Abstract class for implementing a field. Extend this to implement a
 * field.
 */
public abstract class FieldImplementation<T, Tout extends T> extends GroupImplementation<T, Tout>
		implements Field<T, Tout> {
	/**
	 * This is the adapter returned by implement(), and it forwards each call to the wrapped
	 * axioms.
	 */
	protected static class StaticImplementation<T, Tout extends T> extends FieldImplementation<T, Tout> {
		FieldAxioms<T, Tout> axioms;

		public StaticImplementation(FieldAxioms<T, Tout> axioms) {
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
		public Tout inv(T t) {
			return axioms.inv(t);
		}

		@Override
		public Tout mult(T t1, T t2) {
			return axioms.mult(t1, t2);
		}

		@Override
		public Tout one() {
			return axioms.one();
		}
	}

	public static <T, Tout extends T> Field<T, Tout> implement(FieldAxioms<T, Tout> axioms) {
		return new StaticImplementation<T, Tout>(axioms);
	}

	@Override
	public final Tout sum(T... a) {
		return Algorithm.sum(this, a);
	}

	@Override
	public final Tout subtract(T a, T b) {
		return Algorithm.subtract(this, a, b);
	}

	@Override
	public Tout square(T a) {
		return Algorithm.square(this, a);
	}
}
