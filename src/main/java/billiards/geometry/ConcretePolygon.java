/*
 * Keeps a polygon as its own ArrayList copy of the given vertices; each edge is built on request
 * and reads its end points from that list.
 */
package billiards.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * A polygon on a fixed list of vertices, copied at construction.
 */
public class ConcretePolygon<X> implements Polygon<X>
{
	private final ArrayList<X> vertices;

	public ConcretePolygon(List<X> vertices)
	{
		this.vertices = new ArrayList<X>(vertices);
	}

	public int numSides()
	{
		return vertices.size();
	}

	public X getVertex(int i)
	{
		return vertices.get(i);
	}

	public PolygonEdge<X> getEdge(final int edge_index)
	{
		return new PolygonEdge<X>()
		{
			public X startPoint()
			{
				return getVertex(edge_index);
			}

			public X endPoint()
			{
				// The modulo closes the polygon: with 3 sides, edge 2 ends at vertex 0.
				return getVertex((edge_index + 1) % numSides());
			}
		};
	}

	@Override
	public String toString()
	{
		return vertices.toString();
	}
}
