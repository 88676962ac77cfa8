/*
 * A group that can hand out each element's action on X.
 */
package algebra.structure;

public interface ActingGroup<G, Gout extends G, X> extends ActingGroupAxioms<G, Gout, X>, Group<G, Gout> {
	public Action<X> getAction(G g);
}
