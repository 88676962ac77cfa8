import algebra.number.Complex;
import algebra.number.ComplexifiedField;
import algebra.number.DoubleField;
import algebra.number.Rational;
import algebra.number.Rationals;

import billiards.geometry.ConcretePolygon;
import billiards.geometry.billiards.ConvexPolygonalBilliardTable;
import billiards.geometry.euclideanplane.PlanarGeometry;

import java.util.LinkedList;
import java.util.List;

/**
 * This class is meant to make it easier to accept command line arguments. 
 * 
 * @see Search
 */
public class CommandLineReader {
    /**
     * Default search depth, used when no -d argument is given; read() rejects any value that is
     * not positive.
     */
    protected int depth = 20;
    private LinkedList<Complex<Rational>> vertices = new LinkedList<Complex<Rational>>();
    protected ConvexPolygonalBilliardTable<Rational> bt = null;
    protected LinkedList<Integer> orbit_type = null;
    /**
     * Cursor into the argument array, shared between read() and readArgument(); each branch of
     * readArgument() must advance it, or read() loops forever on the same argument.
     */
    private int i;
    protected final ComplexifiedField<Rational> cf = new ComplexifiedField<Rational>(Rationals.Q);
    protected final PlanarGeometry<Rational> pg = new PlanarGeometry<Rational>(cf);

    /** Reads a single argument. Prints some minimal error messages. */
    public boolean readArgument(String[] args) {
        // Precondition: i < args.length. A trailing "-d" with no value makes args[i++] throw,
        // which the catch turns into a false return.
        if (args[i].equals("-d")) {
            i++;
            try {
                depth = Integer.parseInt(args[i++]);
                if (depth <= 0) {
                    System.out.println("The integer following the depth argument -d must be positive.");
                    return false;
                }
            } catch (Exception e) {
                System.out.println("An integer must follow the depth argument -d. ");
                System.out.println(e.getMessage());
                return false;
            }
        } else if (args[i].equals("-v")) {
            // The cursor moves past "-v" and both coordinates before parsing, so the indices are
            // taken from the saved start; a missing coordinate throws inside the try and yields
            // false.
            int original_i = i;
            i += 3;
            try {
                Rational r = new Rational(args[original_i + 1]);
                Rational s = new Rational(args[original_i + 2]);
                vertices.add(new Complex.Implementation<Rational>(r, s));
            } catch (Exception e) {
                System.out.println("Two rationals must follow an -v argument. ");
                System.out.println(e.getMessage());
                return false;
            }
        } else if (args[i].equals("-ot")) {
            // A repeated -ot replaces any earlier orbit type rather than appending to it.
            orbit_type = new LinkedList<Integer>();
            try {
                String input = args[i + 1];
                i += 2;
                // Each character becomes one side index, so "012" gives [0, 1, 2]; multi-digit
                // indices cannot be written. An empty string gives an empty list.
                for (int j = 0; j < input.length(); j++) {
                    if (input.charAt(j) >= '0' && input.charAt(j) <= '9') {
                        orbit_type.add(input.charAt(j) - '0');
                    } else {
                        System.out.println("The orbit type argument -ot must be followed by a string of digits. For instance, \"-ot 012012\" would correspond to the Fagnano path in a triangle.");
                        return false;
                    }
                }
            } catch (Exception e) {
                System.out.println("The orbit type argument -ot must be followed by a string of digits. For instance, \"-ot 012012\" would correspond to the Fagnano path in a triangle.");
                System.out.println(e.getMessage());
                return false;
            }
        } else {
            System.out.println("Unrecognized argument \"" + args[i] + "\". Exiting.");
            return false;
        }
        return true;

    }

    /**
     * 
     * Reads the command-line arguments into the fields of the CommandLineReader. Results can be read out with getters, after this method has been called.    
     * 
     * @param args command-line arguments
     * @return true if the command line arguments were well-formed; false otherwise    
     */
    final public boolean read(String[] args) {
        // readArgument() advances i, so there is no increment here.
        for (i = 0; i < args.length;) {
            if (!readArgument(args)) {
                return false;
            }
        }
        // Vertices are only counted here; their order and convexity are left to
        // constructConvexPolygon.
        if (vertices.size() < 3) {
            System.out.println("To build a polygon, I need at least three vertices, provided by the command line arguments. ");
            System.out.println("For instance to define a 45-45-90 triangle use the arguments, you could use the arguments \"-v 0 0 -v 1 0 -v 1/2 1/2\".");
            return false;
        }
        ConcretePolygon p = pg.constructConvexPolygon(vertices);
        bt = new ConvexPolygonalBilliardTable<Rational>(cf, p);
        return true;
    }

    /**
     * 
     * @return the billiard table constructed from the command line arguments in an exact field, or null if no table was specified
     */
    public ConvexPolygonalBilliardTable<Rational> getBilliardTable() {
        return bt;
    }

    /**
     * 
     * @return the billiard table constructed from the command line arguments in doubles
     */
    public ConvexPolygonalBilliardTable<Double> getDoubleBilliardTable() {
      // Rebuilds the table from the exact vertices each time it is called, so the result may
      // differ from getBilliardTable() by rounding. With no vertices read it still builds from an
      // empty list.
      LinkedList<Complex<Double>> double_vertices = new LinkedList<Complex<Double>>();
      for (Complex<Rational> x: vertices) {
          double_vertices.add(new Complex.Implementation<Double>(x.re().toDouble(), x.im().toDouble()));
      }
      ComplexifiedField<Double> double_cf = new ComplexifiedField<Double>(DoubleField.R);
      PlanarGeometry<Double> double_pg = new PlanarGeometry<Double>(double_cf);
      ConcretePolygon double_p = double_pg.constructConvexPolygon(double_vertices);
      System.out.println(double_p);
      return new ConvexPolygonalBilliardTable<Double>(double_cf, double_p);
    }
    
    /**
     * 
     * @return Returns the depth.
     */
    public int getDepth() {
        return depth;
    }

    /**
     * @return Returns the vertices.
     */
    public List<Complex<Rational>> getVertexList() {
        // Returns the live internal list, so changes made by callers affect later calls to
        // getDoubleBilliardTable().
        return vertices;
    }

    /**
     * @return returns the orbit-type, or null if none is specified
     */
    public LinkedList<Integer> getOrbitType() {
        return orbit_type;
    }
}
