/*
 * Collects polygons and edge gluings before a surface is built. addPolygon appends a polygon
 * together with one empty gluing slot per side and returns the new index. glue fills the slots of
 * both edges. getSurface then reads this state into a new ConcreteSimilaritySurface, so every slot
 * should be filled first.
 */
package billiards.geometry.similarity;

import algebra.group.linear.complexplane.SimilarityGroup;
import algebra.number.Complex;

import billiards.geometry.Polygon;

import java.util.ArrayList;

public class ConcreteSimilaritySurfaceSetup<F>
{
	/**
	 * Records where one edge is glued: the other polygon's index, the edge index there, and
	 * whether the gluing preserves orientation.
	 */
	public class EdgeData
	{
		private final int polygon;
		private final int edge;
		private final boolean oriented;

		public EdgeData(int polygon, int edge, boolean oriented)
		{
			this.polygon = polygon;
			this.edge = edge;
			this.oriented = oriented;
		}

		public int getPolygon()
		{
			return polygon;
		}

		public int getEdge()
		{
			return edge;
		}

		public boolean isOriented()
		{
			return oriented;
		}

		@Override
		public String toString()
		{
			return "GluingData{" +
					"polygon=" + polygon +
					", edge=" + edge +
					", oriented=" + oriented +
					'}';
		}
	}

	class PolygonData<F>
	{
		private final Polygon<Complex<F>> polygon;

		public PolygonData(Polygon<Complex<F>> polygon)
		{
			this.polygon = polygon;
		}
	}

	/**
	 * Indexed as [polygon][edge], in the same order as polygons.
	 */
	private final ArrayList<ArrayList<EdgeData>> gluing_data;
	private final ArrayList<Polygon<Complex<F>>> polygons;
	/**
	 * Starts true and becomes false at the first gluing that does not preserve orientation. It
	 * stays false even if that gluing is later replaced.
	 */
	private boolean always_oriented = true;
	private final SimilarityGroup<F> g;

	public ConcreteSimilaritySurfaceSetup(SimilarityGroup<F> similarity_group)
	{
		g = similarity_group;
		gluing_data = new ArrayList<ArrayList<EdgeData>>();
		polygons = new ArrayList<Polygon<Complex<F>>>();
	}

	public int addPolygon(Polygon<Complex<F>> polygon)
	{
		polygons.add(polygon);
		// Each side gets a null slot so that glue can set any edge; get(size()-1) addresses the
		// list just added.
		gluing_data.add(new ArrayList<EdgeData>(polygon.numSides()));
		for (int edge = 0; edge < polygon.numSides(); edge++)
		{
			gluing_data.get(gluing_data.size()-1).add(null);
		}
		// The returned value is the polygon's position, so the first polygon added is 0 and the
		// next is 1.
		return polygons.size()-1;
	}

	public void glue(int polygon1, int edge1, int polygon2, int edge2, boolean orientation_preserved)
	{
		// Both sides are written so that following an edge's data and then its partner's leads
		// back. Re-gluing an edge overwrites only its own slot and the new partner's, leaving its
		// old partner's slot unchanged. An index out of range throws IndexOutOfBoundsException.
		gluing_data.get(polygon1).set(edge1, new EdgeData(polygon2, edge2, orientation_preserved));
		gluing_data.get(polygon2).set(edge2, new EdgeData(polygon1, edge1, orientation_preserved));
		if (!orientation_preserved)
		{
			always_oriented = false;
		}
	}

	public int numPolygons()
	{
		return polygons.size();
	}

	protected Polygon<Complex<F>> getPolygon(int polygon)
	{
		return polygons.get(polygon);
	}

	public boolean isAlwaysOriented()
	{
		return always_oriented;
	}

	public EdgeData getEdgeData(int polygon, int edge)
	{
		// Returns null for an edge that has not been glued.
		return gluing_data.get(polygon).get(edge);
	}

	public SimilarityGroup<F> getSimilarityGroup()
	{
		return g;
	}

	public final ConcreteSimilaritySurface<F> getSurface()
	{
		// Each call builds a fresh surface from the current polygons and gluings.
		return new ConcreteSimilaritySurface<F>(this);
	}

	@Override
	public String toString()
	{
		return "ConcreteSimilaritySurfaceSetup{" +
				"gluing_data=" + gluing_data +
				'}';
	}
}
