/*
 * Specialises the generic polygon to similarities acting on complex points, narrowing its surface
 * and edge accessors accordingly.
 */
package billiards.geometry.similarity;

import algebra.group.linear.complexplane.Similarity;
import algebra.number.Complex;

import billiards.geometry.GXPolygon;

public interface SimilarityPolygon<F, I> extends GXPolygon<
		Similarity<F>,
		Similarity<F>,
		Complex<F>,
		I>
{
	SimilaritySurface<F, I> getSurface();

	SimilarityEdge<F, I> getEdge(int edge_index);
}
