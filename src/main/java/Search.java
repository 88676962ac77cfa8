import billiards.geometry.billiards.PolygonSearchCallback;

import java.util.List;

/** Command line tool to list all combinatorial types of periodic paths of at most a certain length in a polygonal billiard table<br>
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
 * <i>computer icon</i> java -ea Search -v 0 0 -v 1 0 -v 1/2 1/2 -d 10 
 * <br>
 * <br>
 * This command searches for periodic paths at depth 10 in the right-isosceles triangle. 
 * <br>
 * <br>
 * @see StableSearch
 * @see FastStableSearch
 */
public class Search {

    /**
     * Each found path is printed as its sequence of side indices on one line, for example 012012.
     */
    public static void main(String args[]) {
        CommandLineReader clr = new CommandLineReader();
        if (!clr.read(args)) {
            System.out.println("Failed to understand all command line arguments.");
            // Exiting here matters: after a failed read the table is null and the next lines would
            // throw.
            System.exit(0);
        }
        // Polygon 0 of the table is the one built from the -v vertices.
        System.out.println("The program will print out all combinatorial types of periodic billiard paths of combinatorial length less than " + clr.getDepth() + " in the polygon with vertices " + clr.getBilliardTable().getPolygon(0) + ".");
        PolygonSearchCallback callback = new PolygonSearchCallback(){
            /** Outputs the path type to the screen **/
            public void callback(List<Integer> path){
                for (Integer x: path) System.out.print(x);
                System.out.println();
            }
        };
        // Exact rational arithmetic; the search runs to the -d depth, which defaults to 20.
        clr.getBilliardTable().allSearcher(callback, clr.getDepth()).start();

    }
}
