/*
 * Specialises the generic surface to similarities of complex points. Developments take their
 * identity transformation and number field from the acting group.
 */
package billiards.geometry.similarity;

import algebra.group.linear.complexplane.Similarity;
import algebra.group.linear.complexplane.SimilarityGroup;
import algebra.number.Complex;

import billiards.geometry.GXSurface;

public interface SimilaritySurface<F, I> extends
		GXSurface<
				Similarity<F>,
				Similarity<F>,
				Complex<F>,
				I>
{
	SimilarityPolygon<F, I> getPolygon(I index);

	SimilarityGroup<F> getActingGroup();
}
