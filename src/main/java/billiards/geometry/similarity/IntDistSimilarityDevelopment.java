/*
 * Extends a similarity development with an integer distance. Subclasses supply distance() and a
 * clone of their own type. TrivialImplementation always reports 0 and clones through its copy
 * constructor.
 */
package billiards.geometry.similarity;

import billiards.geometry.IndexPair;

public abstract class IntDistSimilarityDevelopment<F, I> extends SimilarityDevelopment<F, I>
{
	public IntDistSimilarityDevelopment(IntDistSimilarityDevelopment<F, I> development)
	{
		super(development);
	}

	public IntDistSimilarityDevelopment(SimilaritySurface<F, I> surface,
			IndexPair<I> edge_index)
	{
		super(surface, edge_index);
	}

	/**
	 * Subclasses decide how the value is obtained; TrivialImplementation simply returns 0.
	 */
	public abstract int distance();

	@Override
	public abstract IntDistSimilarityDevelopment<F, I> clone();


	public static class TrivialImplementation<F, I> extends IntDistSimilarityDevelopment<F, I>
	{

		public TrivialImplementation(TrivialImplementation<F, I> development)
		{
			super(development);
		}

		public TrivialImplementation(
				SimilaritySurface<F, I> similaritySurface, IndexPair<I> edge_index)
		{
			super(similaritySurface, edge_index);
		}

		@Override
		public IntDistSimilarityDevelopment<F, I> clone()
		{
			return new TrivialImplementation<F, I>(this);
		}

		@Override
		public int distance()
		{
			return 0;
		}

	}
}
