/*
 * Checks the stable searcher with exact arithmetic and, in doubles, with DoubleTranslationTest,
 * comparing what it finds with the types expected for given triangles. It also checks that
 * DoubleTranslationTest accepts a monodromy that misses a translation only by rounding, but
 * rejects a map with a far-off linear part and one that is not orientation preserving.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import algebra.group.linear.complexplane.Similarity;
import algebra.group.linear.complexplane.SimilarityGroup;

import billiards.doubles.DoubleTranslationTest;
import billiards.geometry.billiards.ConvexPolygonalBilliardTable;
import billiards.geometry.similarity.SimilarityDevelopment;

import java.util.Arrays;

import org.junit.Test;

public class StableSearchTest {

    /**
     * Used by both the exact search and the rounding test, so both work on the same triangle.
     */
    private static final String[] ACUTE_TRIANGLE = {"-v", "0", "0", "-v", "5", "0", "-v", "2", "3", "-d", "14"};

    @Test
    public void stableSearchListsTheStableTypes() throws InterruptedException {
        CommandLineReader clr = PathCollector.read(ACUTE_TRIANGLE);
        PathCollector collector = new PathCollector();
        // Each word hits every side as often at even positions as at odd ones; in 012012, side 0
        // sits at positions 0 and 3, which gives +1 and -1.
        assertEquals(Arrays.asList("012012", "012012021021"),
                collector.run(clr.getBilliardTable().stableSearcher(collector, clr.getDepth())));
    }

    @Test
    public void fastStableSearchListsTheStableTypesInDoubles() throws InterruptedException {
        CommandLineReader clr = PathCollector.read("-v", "0", "0", "-v", "4", "0", "-v", "1", "3", "-d", "16");
        PathCollector collector = new PathCollector();
        // Lexicographic order puts 010210212012 before 012012, because their third characters are
        // 0 and 2.
        assertEquals(Arrays.asList("010210212012", "012012"), collector.run(
                clr.getDoubleBilliardTable().stableSearcher(collector, clr.getDepth(), new DoubleTranslationTest())));
    }

    /** Of the paths 0102, 012012 and 01210212 of this triangle only 012012 hits each side as often at even as at odd positions. */
    @Test
    public void stableSearchDropsTheUnstableTypes() throws InterruptedException {
        CommandLineReader clr = PathCollector.read("-v", "0", "0", "-v", "1", "0", "-v", "1/2", "1", "-d", "10");
        PathCollector collector = new PathCollector();
        assertEquals(Arrays.asList("012012"), collector.run(clr.getBilliardTable().stableSearcher(collector, clr.getDepth())));
    }

    @Test
    public void doubleTranslationTestAllowsOnlyRounding() {
        ConvexPolygonalBilliardTable<Double> table = PathCollector.read(ACUTE_TRIANGLE).getDoubleBilliardTable();
        SimilarityDevelopment<Double, Integer> development = new SimilarityDevelopment<Double, Integer>(table, 0, 0);
        // Starting at edge 0 of polygon 0, this crosses sides 0, 1 and 2 twice, which develops the
        // word 012012.
        for (int side: new int[] {0, 1, 2, 0, 1, 2}) {
            development.setEdge(side);
            development.moveAcross();
        }
        Similarity<Double> fagnano = development.getMonodromy();
        DoubleTranslationTest test = new DoubleTranslationTest();
        // In doubles, the linear part of the product of the six crossings lands only near 1, so
        // the exact test fails while the tolerance test passes.
        assertFalse(fagnano.isTranslation());
        assertTrue(test.isTranslation(fagnano));

        SimilarityGroup<Double> group = table.getActingGroup();
        // With linear part i, the distance from 1 is hypot(-1, 1), about 1.414, far above
        // TOLERANCE.
        assertFalse(test.isTranslation(group.constructOPSimilarity(group.getField().i(), fagnano.getB())));
        // Here the linear part 1 lies within tolerance, so a false result can only come from
        // isOrientationPreserving.
        assertFalse(test.isTranslation(group.constructORSimilarity(group.getField().one(), fagnano.getB())));
    }
}
