/*
 * Supplies one shared comparator that orders Integer values by their natural numeric order.
 */
package billiards.util;

import java.util.Comparator;

public class IntegerComparator {
  
  public static final Comparator<Integer> INTEGER_COMPARATOR =
          new Comparator<Integer>() {
    public int compare(Integer o1, Integer o2) {
      // A null o1 or o2 throws NullPointerException.
      return o1.compareTo(o2);
    }
  };
  
}
