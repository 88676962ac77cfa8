package algebra.structure;

/**
 * The interface for a field F= (T, +, *) where + and * are associative and
 * invertible and * distributes with +. For a field we know that (T,+) and
 * (T,*) are groups.
 */
public interface FieldAxioms<Tin, Tout extends Tin> extends AdditiveGroupAxioms<Tin, Tout>, GroupAxioms<Tin, Tout> {
}
