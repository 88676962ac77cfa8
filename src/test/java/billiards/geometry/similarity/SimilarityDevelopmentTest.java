/*
 * Builds a billiard table from one rational triangle and checks the similarities that glue its
 * sides. A side's gluing map is a reflection that fixes that side, and crossing sides in a
 * development multiplies these maps in order. Exact rational arithmetic lets maps and points be
 * compared with plain equality.
 */
package billiards.geometry.similarity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import algebra.group.linear.complexplane.Similarity;
import algebra.number.Complex;
import algebra.number.ComplexifiedField;
import algebra.number.Rational;
import algebra.number.Rationals;

import billiards.geometry.ConcretePolygon;
import billiards.geometry.billiards.ConvexPolygonalBilliardTable;

import java.util.Arrays;

import org.junit.Test;

public class SimilarityDevelopmentTest
{
	private final ConvexPolygonalBilliardTable<Rational> table;

	/**
	 * Arrays.asList over Complex<Rational> makes a generic varargs array, which raises an
	 * unchecked warning.
	 */
	@SuppressWarnings("unchecked")
	public SimilarityDevelopmentTest()
	{
		ComplexifiedField<Rational> cf = new ComplexifiedField<Rational>(Rationals.Q);
		// The vertices are rational, so reflections in the sides keep rational coefficients.
		table = new ConvexPolygonalBilliardTable<Rational>(cf, new ConcretePolygon<Complex<Rational>>(Arrays.<Complex<Rational>>asList(
				cf.construct(new Rational(0), new Rational(0)),
				cf.construct(new Rational(4), new Rational(0)),
				cf.construct(new Rational(1), new Rational(3)))));
	}

	private Similarity<Rational> reflection(int side)
	{
		return table.getPolygon(0).getEdge(side).monodromy();
	}

	@Test
	public void aSideIsGluedToItselfByTheReflectionInIt()
	{
		ConcreteSimilarityEdge<Rational> side = table.getPolygon(0).getEdge(1);
		assertFalse(side.monodromy().isOrientationPreserving());
		// A reflection leaves every point of its mirror side in place, so both endpoints are
		// fixed.
		assertEquals(side.startPoint(), side.monodromy().act(side.startPoint()));
		assertEquals(side.endPoint(), side.monodromy().act(side.endPoint()));
	}

	@Test
	public void crossingSidesMultipliesTheirReflections()
	{
		SimilarityDevelopment<Rational, Integer> development = new SimilarityDevelopment<Rational, Integer>(table, 0, 1);
		development.moveAcross();
		// The second crossing uses edge 2, so the product runs reflection(1) then reflection(2).
		development.setEdge(2);
		development.moveAcross();
		assertEquals(reflection(1).multiply(reflection(2)), development.getMonodromy());

		development = new SimilarityDevelopment<Rational, Integer>(table, 0, 1);
		development.moveAcross();
		// Crossing the same side twice applies its reflection twice, which gives the identity.
		development.moveAcross();
		assertEquals(table.getActingGroup().one(), development.getMonodromy());
	}
}
