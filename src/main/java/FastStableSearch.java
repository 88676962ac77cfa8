import billiards.doubles.DoubleTranslationTest;
import billiards.geometry.billiards.PolygonSearchCallback;

import java.util.List;

/** Command line tool to search for all combinatorial types of stable periodic paths in a polygonal billiard table<br>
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
 * <i>computer icon</i> java -ea FastStableSearch -v 0 0 -v 1 0 -v 1/2 1/2 -d 10 
 * <br>
 * <br>
 * This command searches for stable periodic paths at depth 10 in the right-isosceles triangle. 
 * <br>
 * <br>
 * @see StableSearch
 * @see Search
 */
public class FastStableSearch {
    /**
     * Same arguments as Search, but the search uses doubles, so results may include or miss paths
     * because of rounding.
     */
    public static void main(String args[]) {
        CommandLineReader clr = new CommandLineReader();
        if (!clr.read(args)) {
            System.out.println("Failed to understand all command line arguments.");
            // Exit status 0 is used even on bad arguments.
            System.exit(0);
        }
        System.out.println("The program will attempt to print out all stable periodic billiard paths of length less than " + clr.getDepth() + ".");
        System.out.println("This program does floating point arithmetic with rounding, so there is a possibility of round off error.");
        PolygonSearchCallback callback = new PolygonSearchCallback(){
            /** Outputs the path type to the screen **/
            @Override
            public void callback(List<Integer> path){
                for (Integer x: path) System.out.print(x);
                System.out.println();
            }
        };
        // The double-valued table prints its polygon as a side effect before the search starts.
        clr.getDoubleBilliardTable().stableSearcher(callback, clr.getDepth(), new DoubleTranslationTest()).start();
    }
}
