import billiards.geometry.billiards.PolygonSearchCallback;

import java.util.List;

/** Command line tool to list all combinatorial types of stable periodic paths of at most a certain length in a polygonal billiard table<br>
 * 
 * Command line options:<br>
 * <br>
 * <b>-d</b> the depth to search <br>
 * <br>
 * <b>-v</b> vertices of the polygon listed in counterclockwise order <br>
 * <br>
 * An example of a command line call could be: <br>
 * <br> 
 * (Mac users: replace <i>computer icon</i> with whatever your window manager calls a shell.) 
 * <br>
 * <br>
 * <i>computer icon</i> java -ea StableSearch -v 0 0 -v 1 0 -v 1/2 1/2 -d 10 
 * <br>
 * <br>
 * This command searches for stable periodic paths at depth 10 in the right-isosceles triangle. 
 * <br>
 * <br>
 * @see Search
 * @see FastStableSearch
 */
public class StableSearch {

    /**
     * Exact counterpart of FastStableSearch. It uses the rational table, so there is no round-off
     * error.
     */
    public static void main(String args[]) {
        CommandLineReader clr = new CommandLineReader();
        if (!clr.read(args)) {
            System.out.println("Failed to understand all command line arguments.");
            // Exit status 0 even on bad arguments; without this exit, getBilliardTable() would
            // return null below.
            System.exit(0);
        }
        System.out.println("The program will print out all stable periodic billiard paths of length less than " + clr.getDepth() + ".");
        PolygonSearchCallback callback = new PolygonSearchCallback(){
            /** Outputs the path type to the screen **/
            public void callback(List<Integer> path){
                for (Integer x: path) System.out.print(x);
                System.out.println();
            }
        };
        // Only stable paths reach the callback; the format matches Search.
        clr.getBilliardTable().stableSearcher(callback, clr.getDepth()).start();

    }
}
