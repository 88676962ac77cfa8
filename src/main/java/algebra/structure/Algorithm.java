package algebra.structure;

/**
 * Holds derived operations built only from axiom calls, so every implementation class gets the
 * same sum, subtract, div and square.
 */
public class Algorithm {
	/**
	 * Will sum a list of Tins, returning a single Tout.
	 */
	public static <Tin, Tout extends Tin> Tout sum(AdditiveGroupAxioms<Tin, Tout> g, @SuppressWarnings("unchecked") Tin... ts) {
		// Folds left from zero: sum(a, b) computes add(add(zero, a), b).
		Tout t = g.zero();
		for (Tin ti : ts) {
			t = g.add(t, ti);
		}
		return t;
	}

	public static <T, Tout extends T> Tout subtract(AdditiveGroupAxioms<T, Tout> g, T a, T b) {
		return g.add(a, g.negate(b));
	}

	public static <T, Tout extends T> Tout div(GroupAxioms<T, Tout> g, T a, T b) {
		return g.mult(a, g.inv(b));
	}

	public static <T, Tout extends T> Tout square(GroupAxioms<T, Tout> g, T a) {
		return g.mult(a, a);
	}
}
