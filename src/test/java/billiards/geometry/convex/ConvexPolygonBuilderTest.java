/*
 * Turns integer points into complex rationals, builds their convex polygon through the planar
 * geometry and compares its printed vertex list, fixing orientation, start vertex and which points
 * get dropped.
 */
package billiards.geometry.convex;

import static org.junit.Assert.assertEquals;

import algebra.number.Complex;
import algebra.number.ComplexifiedField;
import algebra.number.Rational;
import algebra.number.Rationals;

import billiards.geometry.euclideanplane.PlanarGeometry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ConvexPolygonBuilderTest
{
	private final PlanarGeometry<Rational> pg = new PlanarGeometry<Rational>(new ComplexifiedField<Rational>(Rationals.Q));

	/**
	 * The hull of the points given as x, y pairs, as the polygon prints its vertices.
	 */
	private String hull(int... coordinates)
	{
		List<Complex<Rational>> vertices = new ArrayList<Complex<Rational>>();
		// Reads coordinates in x, y pairs, so an odd count fails on the missing y.
		for (int i = 0; i < coordinates.length; i += 2)
		{
			vertices.add(new Complex.Implementation<Rational>(new Rational(coordinates[i]), new Rational(coordinates[i + 1])));
		}
		return pg.constructConvexPolygon(vertices).toString();
	}

	@Test
	public void counterclockwiseConvexInputKeepsItsOrder()
	{
		assertEquals("[1+ i*0, 2+ i*1, 1+ i*2, 0+ i*1]", hull(1, 0, 2, 1, 1, 2, 0, 1));
	}

	@Test
	public void pointsInsideTheHullOrOnItsSidesAreLeftOut()
	{
		assertEquals("[0+ i*0, 4+ i*0, 4+ i*1, 2+ i*2, 0+ i*2]", hull(0, 0, 4, 0, 4, 1, 2, 1, 2, 2, 0, 2));
		// Here (1,0) lies on the side from (0,0) to (2,0) and (1,1) on the side x+y=2, so points
		// on sides go too.
		assertEquals("[0+ i*0, 2+ i*0, 0+ i*2]", hull(0, 0, 1, 0, 2, 0, 0, 2, 1, 1));
	}

	@Test
	public void clockwiseInputIsTurnedCounterclockwise()
	{
		// The square is given clockwise; the result runs counterclockwise from (0,0).
		assertEquals("[0+ i*0, 1+ i*0, 1+ i*1, 0+ i*1]", hull(0, 0, 0, 1, 1, 1, 1, 0));
	}
}
