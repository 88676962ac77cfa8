package billiards.geometry.billiards;

import algebra.group.linear.complexplane.Similarity;
import algebra.group.linear.complexplane.SimilarityGroup;
import algebra.number.Complex;
import algebra.number.ComplexifiedField;

import billiards.geometry.IndexPair;
import billiards.geometry.Polygon;
import billiards.geometry.PolygonEdge;
import billiards.geometry.euclideanplane.PlanarGeometry;
import billiards.geometry.similarity.ConcreteSimilaritySurface;
import billiards.geometry.similarity.ConcreteSimilaritySurfaceSetup;
import billiards.geometry.similarity.SimilarityDevelopment;
import billiards.geometry.similarity.SimilarityDevelopmentUtil;
import billiards.util.IntegerComparator;
import billiards.util.LexigraphicalComparison;
import billiards.util.LexigraphicallyLeastStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A convex polygonal billiard table as a similarity surface: its one polygon, index 0, has every
 * side glued to itself without orientation, so developing it across a sequence of sides is the
 * unfolding of a billiard path.
 */
public class ConvexPolygonalBilliardTable<F> extends ConcreteSimilaritySurface<F>
{
	/**
	 * This is exact equality. For doubles, where rounding leaves A slightly off 1, pass a tolerant
	 * test such as DoubleTranslationTest to stableSearcher.
	 */
	private final TranslationTest<F> exact_translation_test = new TranslationTest<F>()
	{
		public boolean isTranslation(Similarity<F> monodromy)
		{
			return monodromy.isTranslation();
		}
	};

	public ConvexPolygonalBilliardTable(ComplexifiedField<F> cf, Polygon<Complex<F>> polygon)
	{
		super(glueSidesToThemselves(new SimilarityGroup<F>(cf), polygon));
	}

	private static <F> ConcreteSimilaritySurfaceSetup<F> glueSidesToThemselves(SimilarityGroup<F> group,
			Polygon<Complex<F>> polygon)
	{
		ConcreteSimilaritySurfaceSetup<F> setup = new ConcreteSimilaritySurfaceSetup<F>(group);
		setup.addPolygon(polygon);
		for (int i = 0; i < polygon.numSides(); i++)
		{
			// Gluing side i to itself without orientation makes its monodromy the reflection in
			// side i. Developing across it is then a bounce off that side.
			setup.glue(0, i, 0, i, false);
		}
		return setup;
	}

	/**
	 * The searcher for every combinatorial type of periodic path of length less than depth.
	 */
	public Thread allSearcher(PolygonSearchCallback callback, int depth)
	{
		return new Searcher(callback, depth, false, exact_translation_test);
	}

	/**
	 * The searcher for the stable types only: each side is hit as often at even positions as at
	 * odd ones.
	 */
	public Thread stableSearcher(PolygonSearchCallback callback, int depth)
	{
		return stableSearcher(callback, depth, exact_translation_test);
	}

	public Thread stableSearcher(PolygonSearchCallback callback, int depth,
			TranslationTest<F> translation_test)
	{
		return new Searcher(callback, depth, true, translation_test);
	}

	/**
	 * Exact form of pathStart(path, translation_test).
	 */
	public Complex<F> pathStart(List<IndexPair<Integer>> path)
	{
		return pathStart(path, exact_translation_test);
	}

	/**
	 * Finds the periodic billiard path of the given type. Its monodromy must be a translation
	 * z -> z + v, and a line in direction v must pass strictly between the left and the right end
	 * points of all developed sides; the path is the line through the middle of that corridor.
	 *
	 * @return the point where the path crosses the first side of the type in polygon 0, from which
	 * it runs to the same point moved by v, or null if there is no such path
	 */
	private Complex<F> pathStart(List<IndexPair<Integer>> path, TranslationTest<F> translation_test)
	{
		// Walks the type once: each step picks the side to hit, records where the current polygon
		// is placed, then crosses that side.
		SimilarityDevelopment<F, Integer> development = new SimilarityDevelopment<F, Integer>(this, path.get(0));
		ArrayList<Similarity<F>> monodromies = new ArrayList<Similarity<F>>(path.size());
		for (IndexPair<Integer> i_pair: path)
		{
			development.setEdge(i_pair.edge_index);
			// Recorded before crossing, so monodromies.get(k) places the polygon in which the k-th
			// side is hit.
			monodromies.add(development.getMonodromy());
			development.moveAcross();
		}
		// A path closes up parallel to itself only if the whole monodromy is a translation.
		// Otherwise there is no periodic path of this type.
		if (!translation_test.isTranslation(development.getMonodromy()))
		{
			return null;
		}
		// A translation has A equal to 1, so B is its vector v.
		Complex<F> v = development.getMonodromy().getB();
		SimilarityDevelopmentUtil.LeadersData leaders = SimilarityDevelopmentUtil.computeLeaders(this, path, v);
		// The leaders come from the developed vertices. A path line in direction v must run
		// strictly between left and right.
		Complex<F> left = leader(leaders.left.get(0), monodromies);
		Complex<F> right = leader(leaders.right.get(0), monodromies);
		ComplexifiedField<F> cf = getActingGroup().getField();
		// Im(conj(v) z) grows as z lies further left of direction v. For v = 1, left = i gives 1
		// and right = -i gives -1, so a corridor exists. If left is not strictly greater, the
		// corridor is empty or only a line through a vertex, and there is no path.
		if (cf.getRealField().compare(cf.mult(cf.conjugate(v), left).im(), cf.mult(cf.conjugate(v), right).im()) <= 0)
		{
			return null;
		}
		PlanarGeometry<F> pg = new PlanarGeometry<F>(cf);
		PolygonEdge<Complex<F>> side = getPolygon(0).getEdge(path.get(0).edge_index);
		// The midpoint (left + right) / 2, with the division done as multiplication by the inverse
		// of 1 + 1 in F.
		Complex<F> middle = cf.mult(cf.add(left, right), cf.inv(cf.add(cf.one(), cf.one())));
		// The middle line of the corridor meets the line of the first side, taken in polygon 0's
		// own coordinates.
		return pg.intersect(pg.join(side.startPoint(), side.endPoint()), pg.lineInDirection(middle, v));
	}

	private Complex<F> leader(SimilarityDevelopmentUtil.PolygonEdgePair pair, List<Similarity<F>> monodromies)
	{
		// Here polygon_index indexes a step of the path in monodromies, not a polygon of the
		// surface. The vertex is placed as at that step.
		return monodromies.get(pair.polygon_index).act(getPolygon(0).getVertex(pair.vertex_index));
	}

	/**
	 * Searches depth-first, so the types come out in lexicographic order. Only words that can still
	 * be least among their rotations are grown.
	 */
	private class Searcher extends Thread
	{
		private final PolygonSearchCallback callback;
		private final int depth;
		private final boolean stable_only;
		private final TranslationTest<F> translation_test;
		private LexigraphicallyLeastStack<Integer> word;

		Searcher(PolygonSearchCallback callback, int depth, boolean stable_only,
				TranslationTest<F> translation_test)
		{
			this.callback = callback;
			this.depth = depth;
			this.stable_only = stable_only;
			this.translation_test = translation_test;
		}

		@Override
		public void run()
		{
			// Each side in turn becomes the first letter, so the types come out grouped by first
			// side in ascending order.
			for (int first = 0; first < getPolygon(0).numSides(); first++)
			{
				word = new LexigraphicallyLeastStack<Integer>(IntegerComparator.INTEGER_COMPARATOR, depth, first);
				extend(first);
			}
		}

		private void extend(int last)
		{
			// Only even lengths are tested. Each bounce reverses orientation, so an odd word's
			// monodromy reverses it and cannot be a translation.
			if (word.getSize() % 2 == 0)
			{
				List<Integer> path = new ArrayList<Integer>();
				for (Integer side: word)
				{
					path.add(side);
				}
				if (isType(path))
				{
					callback.callback(path);
				}
			}
			// The word never reaches depth letters. With depth 10, words have at most 9 letters,
			// so types have at most 8.
			if (word.getSize() + 1 >= depth)
			{
				return;
			}
			for (int side = 0; side < getPolygon(0).numSides(); side++)
			{
				// A ball cannot hit the same side twice in a row. word.add refuses letters that
				// stop the word from being least among its rotations, and only an accepted letter
				// is removed again.
				if (side != last && word.add(side))
				{
					extend(side);
					word.removeLast();
				}
			}
		}

		/**
		 * Whether the word is listed: it is the least of its rotations and of the rotations of its
		 * reverse, it is no power of a shorter word but the square of a word of odd length, it is
		 * stable where only stable types are searched, and its path exists.
		 */
		private boolean isType(List<Integer> path)
		{
			int n = path.size();
			// If the last side equals the first, the same side is hit twice in a row once the path
			// wraps around.
			if (path.get(n - 1).equals(path.get(0)))
			{
				return false;
			}
			// The rotations of path are the length-n windows of path twice. Those of its reverse
			// are the windows of that list reversed.
			ArrayList<Integer> twice = new ArrayList<Integer>(path);
			twice.addAll(path);
			ArrayList<Integer> reverse_twice = new ArrayList<Integer>(twice);
			Collections.reverse(reverse_twice);
			for (int k = 0; k < n; k++)
			{
				// If any rotation, or rotation of the reverse, is smaller than path, this type is
				// listed in that other form instead.
				if (LexigraphicalComparison.compare(IntegerComparator.INTEGER_COMPARATOR, path.iterator(), twice.subList(k, k + n).iterator()) > 0
						|| LexigraphicalComparison.compare(IntegerComparator.INTEGER_COMPARATOR, path.iterator(), reverse_twice.subList(k, k + n).iterator()) > 0)
				{
					return false;
				}
			}
			int period = word.getPeriod();
			// For 012012 the period is 2 and n / 2 = 3 is odd, so it stays. For 01020102 the
			// period is 2 but n / 2 = 4, so it is dropped, since 0102 itself is listed. Higher
			// powers always go.
			if (period > 2 || period == 2 && n / 2 % 2 == 0)
			{
				return false;
			}
			if (stable_only)
			{
				// balance[s] is the hits of side s at even positions minus those at odd ones. In
				// 012012, side 0 is hit at 0 and 3, giving 1 - 1 = 0.
				int[] balance = new int[getPolygon(0).numSides()];
				for (int k = 0; k < n; k++)
				{
					balance[path.get(k)] += k % 2 == 0 ? 1 : -1;
				}
				for (int b: balance)
				{
					if (b != 0)
					{
						return false;
					}
				}
			}
			List<IndexPair<Integer>> sides = new ArrayList<IndexPair<Integer>>(n);
			for (Integer side: path)
			{
				sides.add(new IndexPair<Integer>(0, side));
			}
			// Checked last, as it develops the whole word and is the costliest step.
			return pathStart(sides, translation_test) != null;
		}
	}
}
