/*
 * Adds orientation-aware stepping and vertex queries to a development over a similarity surface.
 * When the current monodromy reverses orientation, next and previous swap, and so do an edge's
 * start and end points. This keeps "left" and "right" consistent in the developed picture. The
 * constructors chain from an IndexPair to a polygon and edge index, and then to the acting group's
 * identity as the starting transformation.
 */
package billiards.geometry.similarity;

import algebra.group.linear.complexplane.Similarity;
import algebra.number.Complex;

import billiards.geometry.GXDevelopment;
import billiards.geometry.IndexPair;
import billiards.geometry.PolygonEdge;

/**
 * A development of a SimilaritySurface.
 */
public class SimilarityDevelopment<F, I>
		extends GXDevelopment<
					Similarity<F>,
					Similarity<F>,
					Complex<F>,
					I>
		implements Cloneable
{

	public SimilarityDevelopment(SimilarityDevelopment<F, I> development)
	{
		super(development);
	}

	@Override
	public SimilarityDevelopment<F, I> clone()
	{
		return new SimilarityDevelopment<F, I>(this);
	}

	public SimilarityDevelopment(
			SimilaritySurface<F, I> similaritySurface, I polygon_index, int edge_index)
	{
		// one() is the identity similarity, so the first polygon is developed untransformed.
		this(similaritySurface, polygon_index, edge_index,
				similaritySurface.getActingGroup().one());
	}

	public SimilarityDevelopment(
			SimilaritySurface<F, I> similaritySurface, I polygon_index, int edge_index,
			Similarity<F> initial_transformation)
	{
		super(similaritySurface, polygon_index, edge_index, initial_transformation);
	}

	/**
	 * Prepares this class to start developing around an edge of a Surface
	 *
	 * @param similaritySurface surface with at least one polygon
	 * @param edge_index        indicates the polygon and the edge to start at
	 */
	public SimilarityDevelopment(SimilaritySurface<F, I> similaritySurface,
			IndexPair<I> edge_index)
	{
		this(similaritySurface, edge_index.polygon_index, edge_index.edge_index);
	}

	public void moveCounterClockwise()
	{
		// A reversing monodromy mirrors the polygon and reverses the cyclic order of its edges, so
		// the step direction is swapped.
		if ( getMonodromy().isOrientationPreserving())
			nextEdge();
		else
			previousEdge();
	}

	public void moveClockwise()
	{
		if ( getMonodromy().isOrientationPreserving())
			previousEdge();
		else
			nextEdge();
	}

	public Complex<F> leftTransformedVertex()
	{
		// The developed polygon already has the current transformation applied, so the returned
		// points are in the plane of the development.
		PolygonEdge<Complex<F>> edge = getDevelopedPolygon().getEdge(getEdgeIndex());
		// With orientation preserved, left is the edge's end point and right its start point; a
		// reversing monodromy swaps them.
		if ( getMonodromy().isOrientationPreserving())
		{
			return edge.endPoint();
		}
		return edge.startPoint();
	}

	public Complex<F> rightTransformedVertex()
	{
		PolygonEdge<Complex<F>> edge = getDevelopedPolygon().getEdge(getEdgeIndex());
		if ( getMonodromy().isOrientationPreserving())
		{
			return edge.startPoint();
		}
		return edge.endPoint();
	}


	/**
	 * Uses the same orientation rule as the transformed vertices but returns indices in the
	 * undeveloped polygon, so rightVertexIndex names the vertex that rightTransformedVertex
	 * places.
	 */
	public int rightVertexIndex()
	{
		if (getMonodromy().isOrientationPreserving())
		{
			return getEdge().startIndex();
		}
		return getEdge().endIndex();
	}

	public int leftVertexIndex()
	{
		if (getMonodromy().isOrientationPreserving())
		{
			return getEdge().endIndex();
		}
		return getEdge().startIndex();
	}
}
