/*
 * Builds a group from four axioms (convert, one, mult, inv), deriving div as mult(a, inv(b)) and
 * square as mult(a, a).
 */
package algebra.structure;

/**
 * Abstract class for implementing a group. Extend this to implement a
 * group.
 */
public abstract class GroupImplementation<T, Tout extends T> implements Group<T, Tout> {
	/**
	 * This is the adapter handed out by implement(), and each axiom is forwarded to the wrapped
	 * object unchanged.
	 */
	protected static class StaticImplementation<T, Tout extends T> extends GroupImplementation<T, Tout> {
		GroupAxioms<T, Tout> axioms;

		public StaticImplementation(GroupAxioms<T, Tout> axioms) {
			this.axioms = axioms;
		}

		@Override
		public Tout convert(T t) {
			return axioms.convert(t);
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

	public static <T, Tout extends T> Group<T, Tout> implement(GroupAxioms<T, Tout> axioms) {
		return new StaticImplementation<T, Tout>(axioms);
	}

	@Override
	public final Tout div(T a, T b) {
		return Algorithm.div(this, a, b);
	}

	@Override
	public Tout square(T a) {
		return Algorithm.square(this, a);
	}
}
