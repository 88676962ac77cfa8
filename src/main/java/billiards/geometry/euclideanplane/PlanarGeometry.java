package billiards.geometry.euclideanplane;

import algebra.number.Complex;
import algebra.number.ComplexifiedField;
import algebra.structure.Action;
import algebra.structure.OrderedField;

import billiards.geometry.ConcretePolygon;
import billiards.geometry.convex.ConvexPolygonBuilder;
import billiards.geometry.convex.ConvexPolygonCalculator;

import java.util.Iterator;
import java.util.List;

public class PlanarGeometry<T> implements ConvexPolygonCalculator<Complex<T>, HalfPlane<T>>
{
	OrderedField<T, T> f;
	ComplexifiedField<T> cf;

	public PlanarGeometry(ComplexifiedField<T> cf)
	{
		this.cf = cf;
		this.f = cf.getRealField();
	}

	public OrderedField<T, T> getField()
	{
		return f;
	}

	public ComplexifiedField<T> getComplexifiedField()
	{
		return cf;
	}

	/**
	 * Returns the line spanned by two points in the Euclidean plane.
	 *
	 * @param p a point in the Euclidean plane
	 * @param q a point in the Euclidean plane
	 * @return the line spanned by the given two points of the Euclidean plane
	 */
	public Line<T> join(Complex<T> p, Complex<T> q)
	{
		// Normal is (p - q) rotated by 90 degrees: for p=0, q=1 it is (0, 1), so the line is
		// im(z)=0. If p equals q the normal is zero.
		Complex<T> normal = new Complex.Implementation<T>(f.add(p.im(), f.negate(q.im())), f.add(q.re(), f.negate(p.re())));
		return new Line<T>(normal, dot(normal, p));
	}

	/**
	 * Returns the line passing through the point {@code z} with the given direction.
	 *
	 * @param z         point {@code z} in the plane
	 * @param direction complex non-zero number identified to a vector in the plane, giving the direction of the line
	 * @return the line passing through the point {@code z} with the given direction
	 */
	public Line<T> lineInDirection(Complex<T> z, Complex<T> direction)
	{
		// Multiplying by i rotates the direction by 90 degrees, giving a normal; for direction 1
		// the normal is i.
		Complex<T> n = cf.i().multiply(direction);
		return new Line<T>(n, dot(n, z));
	}

	/**
	 * Computes the intersection point of two lines in the Euclidean plane.
	 * Please note that there is no indication whether the given lines are the same, or parallel
	 *
	 * @return their intersection point in the Euclidean plane
	 */
	public Complex<T> intersect(Line<T> l1, Line<T> l2)
	{
		T t;
		// t is the inverse of the determinant of the two normals; parallel or equal lines make it
		// zero, and inv is then called on zero.
		t = f.inv(f.add(f.mult(l1._n.im(), l2._n.re()), f.negate(f.mult(l1._n.re(), l2._n.im()))));

		// Cramer's rule applied to n1·z = b1 and n2·z = b2, scaled by t.
		return new Complex.Implementation<T>(
				f.mult(t, f.add(f.mult(l1._n.im(), l2._b), f.negate(f.mult(l2._n.im(), l1._b)))),
				f.mult(t, f.add(f.mult(l1._b, l2._n.re()), f.negate(f.mult(l1._n.re(), l2._b))))
		);
	}

	/**
	 * Calculates the inner product, considering the given elements of the Euclidean plane identified to the field of complex numbers as real two-dimensional vectors.
	 *
	 * @param zi the first element of the Euclidean plane to calculate the inner product with
	 * @param wi the second element of the Euclidean plane to calculate the inner product with
	 * @return the inner product
	 */
	public T dot(Complex<T> zi, Complex<T> wi)
	{
		return f.add(f.mult(zi.re(), wi.re()), f.mult(zi.im(), wi.im()));
	}

	/**
	 * Uses exact equals, so it only fits exact fields; with Double, rounding makes points miss the
	 * line.
	 */
	public boolean contains(Line<T> line, Complex<T> z)
	{
		return dot(line._n, z).equals(line._b);
	}

	/**
	 * Returns the sign of dot(n, z) - b: 0 means on the boundary, and the sign shows which side
	 * the point is on.
	 */
	public int contains(HalfPlane<T> halfplane, Complex<T> z)
	{
		return f.compare(dot(halfplane._n, z), halfplane._b);
	}

	public HalfPlane<T> leftHalfPlane(Complex<T> p, Complex<T> q)
	{
		// Same normal as join(p, q): the segment rotated by 90 degrees. Which side counts as left
		// follows from the sign convention of contains().
		Complex<T> n = new Complex.Implementation<T>(
				f.add(p.im(), f.negate(q.im())),
				f.add(q.re(), f.negate(p.re()))
		);

		return new HalfPlane<T>(n, dot(n, p));
	}

	/**
	 * Computes the intersection point of the boundary lines of two half-planes.
	 *
	 * @param half1 the first of the half-planes to intersect
	 * @param half2 the second of the half-planes to intersect
	 * @return the intersection point of their boundary lines
	 */
	public Complex<T> intersect(HalfPlane<T> half1, HalfPlane<T> half2)
	{
		return intersect(half1.boundary(), half2.boundary());
	}

	public Action<Complex<T>> translation(final Complex<T> z)
	{
		return new Action<Complex<T>>()
		{
			public Complex<T> act(Complex<T> w)
			{
				return cf.add(z, w);
			}
		};
	}

	/**
	 * Needs at least one vertex, since get(0) throws on an empty list; the first vertex seeds the
	 * builder and the rest are added in list order.
	 */
	public ConcretePolygon<Complex<T>> constructConvexPolygon(List<Complex<T>> vertices)
	{
		ConvexPolygonBuilder<Complex<T>, HalfPlane<T>> builder
				= new ConvexPolygonBuilder<Complex<T>, HalfPlane<T>>(vertices.get(0), this);
		for (Iterator<Complex<T>> it = vertices.listIterator(1); it.hasNext(); )
		{
			builder.add(it.next());
		}
		return builder.getPolygon();
	}

}
