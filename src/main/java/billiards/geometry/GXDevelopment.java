package billiards.geometry;

import algebra.structure.ActingGroup;

import java.util.ArrayList;

/**
 * A walk across a GXSurface. It keeps the current edge, whose polygon is the current polygon, and
 * the monodromy that places the current polygon in the plane.
 */
public class GXDevelopment<G, Gout extends G, X, I>
{
	private final ActingGroup<G, Gout, X> group;
	private GXEdge<G, Gout, X, I> edge;
	private Gout monodromy;

	/**
	 * Starts where the given development stands. Moves only reassign fields, so each development
	 * then walks on its own.
	 */
	public GXDevelopment(GXDevelopment<G, Gout, X, I> development)
	{
		group = development.group;
		edge = development.edge;
		monodromy = development.monodromy;
	}

	public GXDevelopment(GXSurface<G, Gout, X, I> surface, I polygon_index, int edge_index,
			Gout initial_transformation)
	{
		group = surface.getActingGroup();
		edge = surface.getPolygon(polygon_index).getEdge(edge_index);
		monodromy = initial_transformation;
	}

	public Gout getMonodromy()
	{
		return monodromy;
	}

	public GXEdge<G, Gout, X, I> getEdge()
	{
		return edge;
	}

	public int getEdgeIndex()
	{
		return edge.startIndex();
	}

	public void setEdge(int edge_index)
	{
		// Stays in the current polygon. Only moveAcross changes the polygon.
		edge = edge.getPolygon().getEdge(edge_index);
	}

	public void nextEdge()
	{
		edge = edge.next();
	}

	public void previousEdge()
	{
		edge = edge.previous();
	}

	/**
	 * The current polygon with its vertices moved by the monodromy.
	 */
	public Polygon<X> getDevelopedPolygon()
	{
		GXPolygon<G, Gout, X, I> polygon = edge.getPolygon();
		ArrayList<X> vertices = new ArrayList<X>(polygon.numSides());
		for (int i = 0; i < polygon.numSides(); i++)
		{
			vertices.add(group.act(monodromy, polygon.getVertex(i)));
		}
		return new ConcretePolygon<X>(vertices);
	}

	/**
	 * Crosses the current edge: the polygon and edge become the opposite ones, placed by the
	 * monodromy times the edge's monodromy.
	 */
	public void moveAcross()
	{
		// This must run before the edge changes, since it reads the monodromy of the edge being
		// crossed. The edge's monodromy brings the opposite polygon into this polygon's
		// coordinates, and the current monodromy then places it in the plane.
		monodromy = group.mult(monodromy, edge.monodromy());
		edge = edge.opposite();
	}
}
