package algebra.structure;

/**
 * The interface for a field F= (T, +, *) where + and * are associative and
 * invertible and * distributes with +. For a field we know that (T,+) and
 * (T,*) are groups.
 */
public interface Field<Tin, Tout extends Tin>
		extends FieldAxioms<Tin, Tout>, Group<Tin, Tout>, AdditiveGroup<Tin, Tout> {
}
