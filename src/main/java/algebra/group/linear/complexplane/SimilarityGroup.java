package algebra.group.linear.complexplane;

import algebra.number.Complex;
import algebra.number.ComplexifiedField;
import algebra.number.ComplexifiedFieldElement;
import algebra.structure.ActingGroupImplementation;

/**
 * Group of similarities in the complex plane. Orientation-preserving similarities are of the form
 * <p>
 * P --> A*P+B
 * </p><p>
 * where A,B are complex numbers, and P is a point in the complex plane (represented as a 
 * complex number). The orientation-reversing similarities are of the form
 * <p>
 * P --> A*conj(P)+B.
 * </p>
 * <p>
 * <b>Important Note:</b> The orientation-preserving similarities form a subgroup of index 2.
 * </p>
 */
public class SimilarityGroup<T> extends ActingGroupImplementation<Similarity<T>, Similarity<T>, Complex<T>> {

  private final ComplexifiedField<T> f;

  public SimilarityGroup(ComplexifiedField<T> f) {
    this.f = f;
  }
  
  public final ComplexifiedField<T> getField() {
    return f;
  }

  public Similarity<T> convert(Similarity<T> x) {
    return x;
  }

  public final Similarity<T> constructConjugation() {
    // The map z -> conj(z), with a = 1 and b = 0.
    return new Similarity<T>(this, f.one(), f.zero(), false);
  }
  public final Similarity<T> constructSimilarity(Complex<T> a, Complex<T> b, boolean orientationPreserving) {
    return new Similarity<T>(this, a, b, orientationPreserving);
  }
  public final Similarity<T> constructOPSimilarity(Complex<T> a, Complex<T> b) {
    return new Similarity<T>(this, a, b, true);
  }
  public final Similarity<T> constructORSimilarity(Complex<T> a, Complex<T> b) {
    return new Similarity<T>(this, a, b, false);
  }
  /** Construct the transformation sending 0 --> image0 and 1 --> image1 **/
  public final Similarity<T> constructViaImage(Complex<T> image0, Complex<T> image1, boolean orientationPreserving) {
    // With P -> a*P + b: 0 maps to b = image0, and 1 maps to a + b = image1, so a = image1 -
    // image0. Example: image0 = 2, image1 = 2+i gives a = i. The same a and b are used for the
    // reversing form, since conj fixes 0 and 1.
    return new Similarity<T>(this, f.subtract(image1,image0), image0, orientationPreserving);
  }

  public Similarity<T> inv(Similarity<T> x) {
    // a must be nonzero, or inv fails.
    if (x.isOrientationPreserving()) {   // p->ap+b ==> (1/a)p - (b/a)
      ComplexifiedFieldElement<T> invScale = f.inv(x.getA());
      return new Similarity<T>(this, invScale, f.mult(f.negate(x.getB()),invScale),true);                  
    } else { // p->a*conj(p)+b ==> (1/conj(a))conj(p) - conj(b)/conj(a)
      // Check: applying x after the inverse gives a*conj(invScale)*P + ..., and conj(invScale) =
      // 1/a, so this recovers P.
      ComplexifiedFieldElement<T> invScale = f.inv(f.conjugate(x.getA()));
      return new Similarity<T>(this, invScale, f.mult(f.negate(f.conjugate(x.getB())),invScale),false);                  
    }
  }

  public ComplexifiedFieldElement<T> act(Similarity<T> x, Complex<T> p) {
    if (x.isOrientationPreserving())
      return f.add(f.mult(x.getA(), p),x.getB());
    return f.add(f.mult(x.getA(),f.conjugate(p)),x.getB());
  }

  public Similarity<T> mult(Similarity<T> x, Similarity<T> y) {
    if (x.isOrientationPreserving()) {
      // The product is rebuilt from the images of 0 and 1 under x∘y, which works because any
      // similarity is fixed by those two images and its orientation.
      Complex<T> ys = x.act(y.act(f.zero()));
      return new Similarity<T>(this, f.subtract(x.act(y.act(f.one())),ys), ys, y.isOrientationPreserving());
    } else {
      Complex<T> ys = x.act(y.act(f.zero()));
      // Composing with a reversing x flips the orientation of y.
      return new Similarity<T>(this, f.subtract(x.act(y.act(f.one())),ys), ys, !y.isOrientationPreserving());
    }
  }

  public Similarity<T> one() {
    return constructOPSimilarity(f.one(), f.zero());    
  }

  public boolean isTranslation(Similarity<T> x) {
    // Uses equals on a, so the result depends on exact equality in the field; with doubles this
    // may fail to match by rounding.
    return x.isOrientationPreserving() && x.getA().equals(f.one());
  }
 
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final SimilarityGroup<T> other = (SimilarityGroup<T>) obj;
    if (this.f != other.f && (this.f == null || !this.f.equals(other.f))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 89 * hash + (this.f != null ? this.f.hashCode() : 0);
    return hash;
  }

  @Override
  public String toString() {
    return "SimilarityGroup{" + "f=" + f + '}';
  }  

}
