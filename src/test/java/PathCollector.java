import billiards.geometry.billiards.PolygonSearchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the types that a searcher finds, as the programs print them, for the tests.
 */
public class PathCollector implements PolygonSearchCallback {
    final List<String> found = new ArrayList<String>();

    public void callback(List<Integer> path) {
        StringBuilder type = new StringBuilder();
        // Side indices are joined without separators, so sides 0, 1, 0, 2 become 0102.
        for (Integer x: path) type.append(x);
        found.add(type.toString());
    }

    /** Reads the arguments as the programs do; fails the test if they are not understood. */
    static CommandLineReader read(String... args) {
        CommandLineReader clr = new CommandLineReader();
        if (!clr.read(args)) {
            throw new IllegalArgumentException("Arguments not understood");
        }
        return clr;
    }

    /** Runs the searcher to its end and returns the types it found, in order. */
    List<String> run(Thread searcher) throws InterruptedException {
        searcher.start();
        // join waits for the whole search, so found is complete and in the searcher's order.
        searcher.join();
        return found;
    }
}
