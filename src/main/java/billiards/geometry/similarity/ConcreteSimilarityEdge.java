/*
 * Narrows the edge navigation return types to concrete, integer-indexed edges and polygons, so
 * callers need no casts.
 */
package billiards.geometry.similarity;

public interface ConcreteSimilarityEdge<F> extends SimilarityEdge<F, Integer>
{
	@Override
	ConcreteSimilarityEdge<F> next();
	@Override
	ConcreteSimilarityEdge<F> previous();
	@Override
	ConcreteSimilarityEdge<F> opposite();
	@Override
	ConcreteSimilarityPolygon<F> getPolygon();
}
