import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SearchTest {

    private static List<String> search(String... args) throws InterruptedException {
        CommandLineReader clr = PathCollector.read(args);
        PathCollector collector = new PathCollector();
        return collector.run(clr.getBilliardTable().allSearcher(collector, clr.getDepth()));
    }

    @Test
    public void searchListsTheTypesOfTheRightIsoscelesTriangle() throws InterruptedException {
        // The triangle (0,0), (1,0), (1/2,1/2). Depth 10 searches types of at most 8 sides.
        assertEquals(Arrays.asList("0102", "012021"), search("-v", "0", "0", "-v", "1", "0", "-v", "1/2", "1/2", "-d", "10"));
    }

    /** 0123 is listed, and no rotation or reverse of it (1230, 0321); no cyclically adjacent sides are equal. */
    @Test
    public void eachTypeIsListedOnceInItsLeastFormWithoutRepeatedSides() throws InterruptedException {
        // The unit square. 02 and 13 bounce straight between opposite sides.
        List<String> found = search("-v", "0", "0", "-v", "1", "0", "-v", "1", "1", "-v", "0", "1", "-d", "10");
        assertEquals(Arrays.asList("01202302", "012032", "0123", "01312313", "013213", "02", "13"), found);
        for (String type: found) {
            for (int k = 0; k < type.length(); k++) {
                assertTrue(type, type.charAt(k) != type.charAt((k + 1) % type.length()));
            }
        }
    }

    /** 012012 is the Fagnano path run twice; (0102)^2 repeats a path of even length. */
    @Test
    public void onlyTheSquareOfAnOddPathIsListed() throws InterruptedException {
        assertEquals(Arrays.asList("0102", "012012", "01210212"),
                search("-v", "0", "0", "-v", "1", "0", "-v", "1/2", "1", "-d", "10"));
    }

    /** The only line of 0101201012 passes through a vertex, so it is no path. */
    @Test
    public void aPathMustPassStrictlyBetweenTheVertices() throws InterruptedException {
        // Depth 14 allows types of up to 12 sides, such as 010210212012.
        assertEquals(Arrays.asList("0101210102", "010210212012", "012012"),
                search("-v", "0", "0", "-v", "4", "0", "-v", "1", "3", "-d", "14"));
    }
}
