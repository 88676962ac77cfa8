/*
 * Specialises the generic edge to similarities of complex points, narrowing next, previous,
 * opposite and the polygon to similarity types.
 */
package billiards.geometry.similarity;

import algebra.group.linear.complexplane.Similarity;
import algebra.number.Complex;

import billiards.geometry.GXEdge;

public interface SimilarityEdge<F, I> extends GXEdge<
		Similarity<F>,
		Similarity<F>,
		Complex<F>,
		I>
{
	SimilarityEdge<F, I> next();
	SimilarityEdge<F, I> previous();
	SimilarityEdge<F, I> opposite();
	SimilarityPolygon<F, I> getPolygon();
}
