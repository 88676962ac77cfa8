/*
 * Abstract base for similarity surfaces that holds the acting similarity group. Its nested
 * IPolygon and IEdge add similarity typing to the generic implementations. IEdge's default
 * monodromy is recomputed through SimilarityUtil on each call, and subclasses such as CEdge
 * override it with a cached value.
 */
package billiards.geometry.similarity;

import algebra.group.linear.complexplane.Similarity;
import algebra.group.linear.complexplane.SimilarityGroup;
import algebra.number.Complex;
import algebra.number.FiniteCyclicGroupElement;

import billiards.geometry.GXSurfaceImplementation;
import billiards.geometry.SurfaceImplementation;

public abstract class SimilaritySurfaceImplementation<
									F,
									I,
									E extends SimilarityEdge<F, I>,
									P extends SimilarityPolygon<F, I>,
									S extends SimilaritySurface<F, I>>
									extends GXSurfaceImplementation<
									Similarity<F>,
									Similarity<F>,
									Complex<F>,
									I,
									E,
									P,
									S>
									implements SimilaritySurface<F, I>
{
	private final SimilarityGroup<F> sim_group;


	public abstract class IPolygon
			extends GXSurfaceImplementation<Similarity<F>,
			Similarity<F>,
			Complex<F>,
			I,
			E,
			P,
			S>.IPolygon
			implements SimilarityPolygon<F, I>
	{

		public abstract class IEdge
				extends SurfaceImplementation<Complex<F>, I, E, P, S>.IPolygon.IEdge
				implements SimilarityEdge<F, I>
		{
			protected IEdge(FiniteCyclicGroupElement cyclic_group_index)
			{
				super(cyclic_group_index);
			}

			/**
			 * Computes the value anew on every call from this edge.
			 */
			public Similarity<F> monodromy()
			{
				return SimilarityUtil.computeMonodromy(this);
			}

			public abstract E opposite();
		}

		public IPolygon(int number_of_sides, I index)
		{
			super(number_of_sides, index);
		}
	}

	/**
	 * Package-private, so any subclass must be declared in this package.
	 */
	SimilaritySurfaceImplementation(SimilarityGroup<F> group)
	{
		sim_group = group;
	}

	@Override
	public SimilarityGroup<F> getActingGroup()
	{
		return sim_group;
	}
}
