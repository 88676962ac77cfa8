/*
 * Gives surfaces a polygon base class whose side count is held as a FiniteCyclicGroup, and an edge
 * base class whose index is an element of that group, so that next, previous and endIndex stay
 * within the polygon. Subclasses create the edge objects through the protected getEdge and supply
 * the typed references to themselves through getThis.
 */
package billiards.geometry;

import algebra.number.FiniteCyclicGroup;
import algebra.number.FiniteCyclicGroupElement;

/**
 * Shared base for surfaces: polygons know their surface and index, and edges are indexed by the
 * cyclic group of their polygon, so an int edge index is taken modulo the number of sides.
 */
public abstract class SurfaceImplementation<X, I, E extends PolygonEdge<X>, P extends Polygon<X>, S>
{

	public abstract class IPolygon implements Polygon<X>
	{
		private final I index;
		private final FiniteCyclicGroup cyclic_group;

		public abstract class IEdge implements PolygonEdge<X>
		{
			private final FiniteCyclicGroupElement edge_index;

			protected IEdge(FiniteCyclicGroupElement cyclic_group_index)
			{
				edge_index = cyclic_group_index;
			}

			public P getPolygon()
			{
				// The inner edge reaches its enclosing polygon through IPolygon.this, and getThis
				// returns that polygon as the subclass type P.
				return IPolygon.this.getThis();
			}

			public E next()
			{
				return IPolygon.this.getEdge(edge_index.plus(1));
			}

			public E previous()
			{
				return IPolygon.this.getEdge(edge_index.minus(1));
			}

			public int startIndex()
			{
				return edge_index.intValue();
			}

			public int endIndex()
			{
				// In a 4-sided polygon edge 3 ends at vertex 0, because plus works in the cyclic
				// group rather than on plain ints.
				return edge_index.plus(1).intValue();
			}

			public X startPoint()
			{
				return IPolygon.this.getVertex(startIndex());
			}

			public X endPoint()
			{
				return IPolygon.this.getVertex(endIndex());
			}
		}

		public IPolygon(int number_of_sides, I index)
		{
			this.index = index;
			cyclic_group = new FiniteCyclicGroup(number_of_sides);
		}

		public I getIndex()
		{
			return index;
		}

		public FiniteCyclicGroup getCyclicGroup()
		{
			return cyclic_group;
		}

		public int numSides()
		{
			return cyclic_group.getSize();
		}

		public S getSurface()
		{
			return SurfaceImplementation.this.getThis();
		}

		public E getEdge(int edge_index)
		{
			// Converts the int to a group element first, so an index such as 5 on a triangle still
			// names one of its three edges; the subclass then returns the edge object.
			return getEdge(cyclic_group.convert(edge_index));
		}

		protected abstract E getEdge(FiniteCyclicGroupElement index);

		protected abstract P getThis();
	}

	protected abstract IPolygon getImplementedPolygon(I index);

	protected abstract S getThis();
}
