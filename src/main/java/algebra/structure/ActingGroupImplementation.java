/*
 * Adapts a bare set of acting-group axioms into a full acting group, and turns any element into an
 * Action object.
 */
package algebra.structure;

public abstract class ActingGroupImplementation<T, Tout extends T, X> extends GroupImplementation<T, Tout>
		implements ActingGroup<T, Tout, X> {
	/**
	 * Forwards every axiom call to the wrapped axioms object, while div and square come from
	 * GroupImplementation.
	 */
	private static final class StaticImplementation<T, Tout extends T, X>
			extends ActingGroupImplementation<T, Tout, X> {
		ActingGroupAxioms<T, Tout, X> axioms;

		public StaticImplementation(ActingGroupAxioms<T, Tout, X> axioms) {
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
		public Tout mult(T t, T t1) {
			return axioms.mult(t, t1);
		}

		@Override
		public Tout one() {
			return axioms.one();
		}

		@Override
		public X act(T g, X x) {
			return axioms.act(g, x);
		}
	}

	/**
	 * The axioms are held by reference, so any state they keep is shared with the caller.
	 */
	public static <T, Tout extends T, X> ActingGroup<T, Tout, X> implement(ActingGroupAxioms<T, Tout, X> axioms) {
		return new StaticImplementation<T, Tout, X>(axioms);
	}

	@Override
	public final Action<X> getAction(final T g) {
		return new Action<X>() {
			@Override
			public X act(X x) {
				return ActingGroupImplementation.this.act(g, x);
			}
		};
	}
}
