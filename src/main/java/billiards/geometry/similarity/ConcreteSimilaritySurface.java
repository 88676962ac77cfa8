/*
 * Builds a fixed surface from a ConcreteSimilaritySurfaceSetup. The constructor makes one CPolygon
 * per setup polygon, in index order. Each CPolygon copies its vertices and builds one CEdge per
 * side. Each CEdge reads its gluing data from the setup and computes its monodromy once, using the
 * surface's acting group. Navigation to the opposite edge goes back through the surface's polygon
 * list by index, so all polygons must exist before opposite() is called.
 */
package billiards.geometry.similarity;

import algebra.group.linear.complexplane.Similarity;
import algebra.number.Complex;
import algebra.number.FiniteCyclicGroupElement;

import billiards.geometry.Polygon;
import billiards.geometry.PolygonEdge;

import java.util.ArrayList;

public class ConcreteSimilaritySurface<F> extends SimilaritySurfaceImplementation<
		F,
		Integer,
		ConcreteSimilarityEdge<F>,
		ConcreteSimilarityPolygon<F>,
		ConcreteSimilaritySurface<F>>
{

	/**
	 * Position in this list equals polygon index, because the constructor appends polygons in
	 * setup order.
	 */
	private final ArrayList<CPolygon> polygons;

	protected class CPolygon extends IPolygon implements ConcreteSimilarityPolygon<F>
	{

		private final ArrayList<Complex<F>> vertices;
		private final ArrayList<CEdge> edges;

		protected class CEdge extends IEdge implements ConcreteSimilarityEdge<F>
		{
			private final int opposite_polygon_index;
			private final FiniteCyclicGroupElement opposite_edge_index;
			private final boolean oriented_gluing;
			final Similarity<F> monodromy;

			protected CEdge(ConcreteSimilaritySurfaceSetup<F> surface_setup,
					FiniteCyclicGroupElement edge_index)
			{
				super(edge_index);
				// The setup fills unglued edges with null, so every edge of every polygon must be
				// glued before the surface is built; otherwise the next line throws a
				// NullPointerException.
				ConcreteSimilaritySurfaceSetup.EdgeData edge_data = surface_setup.getEdgeData(CPolygon.this.getIndex(), edge_index.intValue());
				opposite_polygon_index = edge_data.getPolygon();
				Polygon<Complex<F>> poly = surface_setup.getPolygon(opposite_polygon_index);
				// The opposite index is wrapped in the cyclic group sized by the opposite
				// polygon's own side count, which may differ from this polygon's.
				opposite_edge_index = new FiniteCyclicGroupElement(poly.numSides(), edge_data.getEdge());

				oriented_gluing = edge_data.isOriented();
				// Both edges are taken from the setup's polygons, because this surface's polygons
				// are still being built at this point.
				PolygonEdge<Complex<F>> self = surface_setup.getPolygon(CPolygon.this.getIndex()).getEdge(edge_index.intValue());
				PolygonEdge<Complex<F>> other = surface_setup.getPolygon(opposite_polygon_index).getEdge(opposite_edge_index.intValue());
				// The result is stored in the final field, so the monodromy() override below
				// returns it without recomputing, unlike IEdge's default.
				monodromy = SimilarityUtil.computeMonodromy(ConcreteSimilaritySurface.this.getActingGroup(), self, other, oriented_gluing);
			}

			@Override
			public ConcreteSimilarityEdge<F> opposite()
			{
				// This is resolved on each call rather than at construction, because when this
				// edge is built, polygons with a higher index are not yet in the list.
				return getCPolygon(opposite_polygon_index).getEdge(opposite_edge_index);
			}

			public boolean orientedGluing()
			{
				return oriented_gluing;
			}

			@Override
			public Similarity<F> monodromy()
			{
				return monodromy;
			}
		}

		protected CPolygon(ConcreteSimilaritySurfaceSetup<F> surface_setup, Integer index)
		{
			// The superclass needs the side count first, so the setup polygon is fetched here and
			// again on the next line.
			super(surface_setup.getPolygon(index).numSides(), index);
			Polygon<Complex<F>> polygon = surface_setup.getPolygon(index);
			vertices = new ArrayList<Complex<F>>(polygon.numSides());
			for (int i = 0; i < polygon.numSides(); i++)
			{
				vertices.add(polygon.getVertex(i));
			}
			edges = new ArrayList<CEdge>(polygon.numSides());
			for (int edge_index = 0; edge_index < polygon.numSides(); edge_index++)
			{
				// Edges are appended in index order, so position i in edges holds edge i; getEdge
				// relies on this.
				edges.add(new CEdge(surface_setup, getCyclicGroup().convert(edge_index)));
			}
		}


		@Override
		protected ConcreteSimilarityEdge<F> getEdge(FiniteCyclicGroupElement index)
		{
			return edges.get(index.intValue());
		}

		@Override
		protected ConcreteSimilarityPolygon<F> getThis()
		{
			return this;
		}

		public Complex<F> getVertex(int i)
		{
			return vertices.get(i);
		}

		@Override
		public String toString()
		{
			return vertices.toString();
		}
	}

	public ConcreteSimilaritySurface(ConcreteSimilaritySurfaceSetup<F> surface_setup)
	{
		// The acting group comes from the setup, and CEdge uses it to compute each monodromy
		// during the loop below.
		super(surface_setup.getSimilarityGroup());
		polygons = new ArrayList<CPolygon>();
		for( int i = 0; i < surface_setup.numPolygons(); i++)
		{
			// CPolygon reads its own index through getIndex() to look up its gluing data, so i
			// must match the setup's polygon index.
			polygons.add(new CPolygon(surface_setup, i));
		}
	}

	private CPolygon getCPolygon(Integer polygon_index)
	{
		return polygons.get(polygon_index);
	}

	@Override
	public ConcreteSimilarityPolygon<F> getPolygon(Integer polygon_index)
	{
		return polygons.get(polygon_index);
	}

	@Override
	protected IPolygon getImplementedPolygon(Integer index)
	{
		return polygons.get(index);
	}

	@Override
	protected ConcreteSimilaritySurface<F> getThis()
	{
		return this;
	}

	/**
	 * Sums the side counts, so each side of a glued pair is counted once per polygon; for example,
	 * a triangle and a square give 7.
	 */
	public int numEdges()
	{
		int result = 0;
		for ( CPolygon p: polygons)
		{
			result += p.numSides();
		}
		return result;
	}

	public int numPolygons()
	{
		return polygons.size();
	}
}
