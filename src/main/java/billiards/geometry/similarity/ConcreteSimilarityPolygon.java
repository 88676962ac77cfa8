/*
 * Narrows a similarity polygon's surface and edge accessors to their concrete, integer-indexed
 * types.
 */
package billiards.geometry.similarity;

public interface ConcreteSimilarityPolygon<F> extends SimilarityPolygon<F, Integer>
{

	@Override
	ConcreteSimilaritySurface<F> getSurface();

	@Override
	ConcreteSimilarityEdge<F> getEdge(int edge_index);
}
