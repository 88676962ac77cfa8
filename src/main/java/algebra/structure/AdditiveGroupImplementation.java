/*
 * Builds an additive group from four axioms (convert, zero, add, negate) and derives sum and
 * subtract from add and negate through Algorithm.
 */
package algebra.structure;

/**
 * Abstract class for implementing an additive group. Extend this to
 * implement an additive group.
 */
public abstract class AdditiveGroupImplementation<Tin, Tout extends Tin> implements AdditiveGroup<Tin, Tout> {
	/**
	 * This is the adapter that implement() returns, and each axiom call goes straight to the
	 * wrapped object.
	 */
	protected static class StaticImplementation<Tin, Tout extends Tin> extends AdditiveGroupImplementation<Tin, Tout> {
		AdditiveGroupAxioms<Tin, Tout> axioms;

		public StaticImplementation(AdditiveGroupAxioms<Tin, Tout> axioms) {
			this.axioms = axioms;
		}

		@Override
		public Tout convert(Tin t) {
			return axioms.convert(t);
		}

		@Override
		public final Tout add(Tin t1, Tin t2) {
			return axioms.add(t1, t2);
		}

		@Override
		public final Tout negate(Tin t) {
			return axioms.negate(t);
		}

		@Override
		public final Tout zero() {
			return axioms.zero();
		}
	}

	public static <Tin, Tout extends Tin> AdditiveGroup<Tin, Tout> implement(
			AdditiveGroupAxioms<Tin, Tout> axioms) {
		return new StaticImplementation<Tin, Tout>(axioms);
	}

	@Override
	public final Tout sum(Tin... a) {
		return Algorithm.sum(this, a);
	}

	@Override
	public final Tout subtract(Tin a, Tin b) {
		return Algorithm.subtract(this, a, b);
	}
}
