import algebra.number.Rationals;

import billiards.geometry.IndexPair;
import billiards.gui.UnfoldingFrame;

import java.util.LinkedList;

import javax.swing.JFrame;

/** Command line tool to display the unfolding of a given orbit type in a polygonal billiard table<br>
 * 
 * Command line options:<br>
 * <br>
 * <b>-ot</b> the orbit type to unfold. For instance, -ot 012012 represents the Fagnano path in a triangle.<br>
 * <br>
 * <b>-v</b> vertices of the polygon listed in counterclockwise order <br>
 * <br>
 * An example of a command line call could be: <br>
 * <br> 
 * (Mac users: replace <i>computer icon</i> with whatever your window manager calls a shell.) 
 * <br>
 * <br>
 * <i>computer icon</i> java -ea Unfolding -v 0 0 -v 1 0 -v 1/2 1/2 -ot 0234 
 * <br>
 * Finds the Fagnano-type path in the pants shape: -v 0 0 -v 4 0 -v 4 1 -v 2 1 -v 2 2 -v 0 2. <br> 
 *  
 */
public class Unfolding {

    /**
     * Needs -v vertices and a non-empty -ot; -d is accepted but ignored.
     */
    public static void main(String args[]) {
        CommandLineReader clr = new CommandLineReader();
        if (!clr.read(args)) {
            System.out.println("Failed to understand all command line arguments. Exiting.");
            System.exit(0);
        }
        // An empty -ot string passes read() but yields an empty list, so both null and empty are
        // rejected here.
        if (clr.getOrbitType() == null || clr.getOrbitType().size() < 1) {
          System.out.println("Please specify an orbit type, e.g., \"-ot 012012\". Exiting.");
          System.exit(0);
        }   
        LinkedList<IndexPair> startingLink = new LinkedList<IndexPair>();
        for (Integer index: clr.getOrbitType()) {
          // Every index in the orbit type refers to polygon 0, the single table built from the
          // vertices.
          startingLink.add(new IndexPair(0,index));
        }
        UnfoldingFrame uf = new UnfoldingFrame(Rationals.Q, clr.getBilliardTable(), startingLink);
        uf.setTitle("Unfolding");
        uf.setSize(640, 480);
        uf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        uf.setVisible(true);
    }
}
