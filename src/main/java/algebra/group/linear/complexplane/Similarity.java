/*
 * Represents one map of the complex plane, z -> a*z+b when the orientation flag is set and z ->
 * a*conj(z)+b otherwise, together with the SimilarityGroup that built it. The group, not this
 * class, holds the arithmetic: isTranslation delegates to it, and getActingGroup exposes it.
 * Equality and hashing cover a, b, the flag and the group together.
 */
package algebra.group.linear.complexplane;

import algebra.number.Complex;
import algebra.structure.ActingGroupElementImplementation;
import algebra.structure.IsOrientationPreserving;

/**
 * Elements of the similarity group.
 */
public final class Similarity<T> extends ActingGroupElementImplementation<Similarity<T>,Similarity<T>, Complex<T>> implements IsOrientationPreserving {

  private final Complex<T> a, b;
  private final boolean orientationPreserving;
  private final SimilarityGroup<T> s;
  
  /**
   * Arguments are stored as given, without checks; the group's inv and mult read a, b and the flag
   * back through the getters.
   */
  public Similarity(SimilarityGroup<T> s, Complex<T> a, Complex<T> b, boolean orientationPreserving) {
     this.s = s;
     this.a = a;
     this.b = b;
     this.orientationPreserving = orientationPreserving;
  }

  @Override
  public SimilarityGroup<T> getActingGroup() {
    return s;
  }

  @Override
  protected Similarity<T> getThis() {
    return this;
  }

  public final boolean isOrientationPreserving() {
    return orientationPreserving;
  }

  public final Complex<T> getA() {
    return a;
  }
  
  public final Complex<T> getB() {
    return b;
  }
  
  /**
   * True only for orientation-preserving maps whose a equals the field's one, so z -> z+3
   * qualifies but z -> conj(z)+3 does not.
   */
  public boolean isTranslation() {
    return s.isTranslation(this);  
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
        return false;
    }
    if (getClass() != obj.getClass()) {
        return false;
    }
    final Similarity<T> other = (Similarity<T>) obj;
    if (this.a != other.a && (this.a == null || !this.a.equals(other.a))) {
        return false;
    }
    if (this.b != other.b && (this.b == null || !this.b.equals(other.b))) {
        return false;
    }
    if (this.orientationPreserving != other.orientationPreserving) {
        return false;
    }
    // Equal coefficients from different groups still compare unequal; hashCode mixes in s to stay
    // consistent.
    if (this.s != other.s && (this.s == null || !this.s.equals(other.s))) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 5;
    hash = 59 * hash + (this.a != null ? this.a.hashCode() : 0);
    hash = 59 * hash + (this.b != null ? this.b.hashCode() : 0);
    hash = 59 * hash + (this.orientationPreserving ? 1 : 0);
    hash = 59 * hash + (this.s != null ? this.s.hashCode() : 0);
    return hash;
  }

  @Override
  public String toString() {
    if (isOrientationPreserving())
      return "Similarity{z -> ("+a+")*z+("+b+")}";
    return "Similarity{z -> ("+a+")*conj(z)+("+b+")}";
  }
  
}
