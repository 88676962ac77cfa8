/*
 * Group axioms plus applying an element g to a point x.
 */
package algebra.structure;

public interface ActingGroupAxioms<G, Gout extends G, X> extends GroupAxioms<G, Gout> {
	public X act(G g, X x);
}
