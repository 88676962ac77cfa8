/*
 * computeLeaders walks a development across a path of edges and finds the extreme vertices
 * relative to a direction. Each crossed edge's left and right vertex is scored as the imaginary
 * part of conj(direction) times the point. The code keeps the smallest left score and the largest
 * right score, together with every tie. The result pairs each path position with a vertex index,
 * and both lists are made unmodifiable.
 */
package billiards.geometry.similarity;

import algebra.number.Complex;
import algebra.number.ComplexifiedField;
import algebra.number.ComplexifiedFieldElement;
import algebra.structure.OrderedField;

import billiards.geometry.IndexPair;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SimilarityDevelopmentUtil
{


	/**
	 * Here vertex_index holds a vertex index and polygon_index holds the position along the path,
	 * not a surface polygon index.
	 */
	public static final class PolygonEdgePair
	{
		public final int polygon_index;
		public final int vertex_index;

		public PolygonEdgePair(int polygon_index,
				int vertex_index)
		{
			this.polygon_index = polygon_index;
			this.vertex_index = vertex_index;
		}
	}

	public static final class LeadersData
	{
		public List<PolygonEdgePair> left;
		public List<PolygonEdgePair> right;

		public LeadersData()
		{
			resetLeft();
			resetRight();
		}

		protected void resetLeft() { left = new LinkedList<PolygonEdgePair>(); }
		protected void resetRight() { right = new LinkedList<PolygonEdgePair>(); }

		protected void makeImmutable()
		{
			left = Collections.unmodifiableList(left);
			right = Collections.unmodifiableList(right);
		}
	}

	/**
	 * An empty path makes path.get(0) throw IndexOutOfBoundsException. Only the first pair's
	 * polygon index is read; later polygons are reached through moveAcross, so each later
	 * edge_index must refer to the polygon just entered.
	 */
	public static <F, I> LeadersData computeLeaders(SimilaritySurface<F, I> surface,
			List<IndexPair<I>> path,
			Complex<F> infinityDirection)
	{
		SimilarityDevelopment<F, I> development = new SimilarityDevelopment<F,I>(surface, path.get(0));
		LeadersData result = new LeadersData();

		ComplexifiedField<F> cf = surface.getActingGroup().getField();
		OrderedField<F, F> f = cf.getRealField();

		ComplexifiedFieldElement<F> conjugateDirection = cf.conjugate(infinityDirection);

		// Position 0 is seeded here, which is why the loop skips its comparisons when pos is 0.
		result.left.add(new PolygonEdgePair(0, development.leftVertexIndex()));
		result.right.add(new PolygonEdgePair(0, development.rightVertexIndex()));
		// For the direction 1 and the point 2+3i, the score is 3; in general it is re.d·im.z −
		// im.d·re.z.
		F leftmin = cf.mult(conjugateDirection, development.leftTransformedVertex()).im();
		F rightmax = cf.mult(conjugateDirection, development.rightTransformedVertex()).im();
		int pos = 0;
		for( IndexPair<I> i_pair: path)
		{
			development.setEdge(i_pair.edge_index);
			if (pos > 0)
			{
				F tmp = cf.mult(conjugateDirection, development.leftTransformedVertex()).im();
				int c = f.compare(tmp, leftmin);
				// A strictly smaller score replaces the list and an equal score appends to it. For
				// example, scores 2, 1, 1 give [1] after position 1 and [1, 2] after position 2.
				if ( c < 0 )
				{
					result.resetLeft();
					result.left.add(new PolygonEdgePair(pos, development.leftVertexIndex()));
					leftmin = tmp;
				}
				else if ( c == 0 )
				{
					result.left.add(new PolygonEdgePair(pos, development.leftVertexIndex()));
				}
				tmp = cf.mult(conjugateDirection, development.rightTransformedVertex()).im();
				c = f.compare(tmp, rightmax);
				if ( c > 0)
				{
					result.resetRight();
					result.right.add(new PolygonEdgePair(pos, development.rightVertexIndex()));
					rightmax = tmp;
				}
				else if ( c == 0 )
				{
					result.right.add(new PolygonEdgePair(pos, development.rightVertexIndex()));
				}
			}
			// Crossing happens after scoring, so the next iteration scores the polygon beyond; the
			// crossing after the last edge does not affect the result.
			development.moveAcross();
			pos += 1;
		}

		result.makeImmutable();
		return result;
	}
}
