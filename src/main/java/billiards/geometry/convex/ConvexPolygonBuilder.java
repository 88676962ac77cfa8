package billiards.geometry.convex;

import billiards.geometry.ConcretePolygon;

import java.util.ArrayList;

/**
 * Builds the convex hull of the points added, counterclockwise and starting at the first point
 * while it stays a vertex. Points inside the hull or on its sides are left out, so a
 * counterclockwise convex input keeps its order.
 */
public class ConvexPolygonBuilder<X, H>
{
	private final ConvexPolygonCalculator<X, H> calculator;
	private ArrayList<X> vertices = new ArrayList<X>();
	/**
	 * Points on the line of the first two vertices, added again once the hull is a triangle.
	 */
	private final ArrayList<X> collinear = new ArrayList<X>();

	public ConvexPolygonBuilder(X first, ConvexPolygonCalculator<X, H> calculator)
	{
		this.calculator = calculator;
		vertices.add(first);
	}

	private int orientation(X p, X q, X z)
	{
		return calculator.contains(calculator.leftHalfPlane(p, q), z);
	}

	public void add(X z)
	{
		int m = vertices.size();
		if (m == 1)
		{
			if (!z.equals(vertices.get(0)))
			{
				vertices.add(z);
			}
			return;
		}
		if (m == 2)
		{
			int c = orientation(vertices.get(0), vertices.get(1), z);
			if (c == 0)
			{
				collinear.add(z);
				return;
			}
			vertices.add(c > 0 ? 2 : 1, z);
			for (X x: collinear)
			{
				add(x);
			}
			return;
		}
		// Side i is out when z is not strictly on its left; a point outside the hull is strictly
		// to the right of some side, and the out sides form one chain whose inner vertices go.
		boolean[] out = new boolean[m];
		boolean outside = false;
		for (int i = 0; i < m; i++)
		{
			int c = orientation(vertices.get(i), vertices.get((i + 1) % m), z);
			out[i] = c <= 0;
			outside |= c < 0;
		}
		if (!outside)
		{
			return;
		}
		ArrayList<X> result = new ArrayList<X>(m + 1);
		for (int i = 0; i < m; i++)
		{
			boolean out_before = out[(i + m - 1) % m];
			if (!out_before || !out[i])
			{
				result.add(vertices.get(i));
			}
			if (!out_before && out[i])
			{
				result.add(z);
			}
		}
		vertices = result;
	}

	public ConcretePolygon<X> getPolygon()
	{
		return new ConcretePolygon<X>(vertices);
	}
}
