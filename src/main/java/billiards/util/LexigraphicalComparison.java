package billiards.util;

import java.util.Comparator;
import java.util.Iterator;

public class LexigraphicalComparison {
  
  /**
   * Compare two iterators. After an element is returned where the two iterators
   * differ, the remaining elements are not examined.
   */
  public static <T> int compare(Comparator<T> comparator, 
          Iterator<T> i1, Iterator<T> i2) {
    
    // Stops at the first differing pair.
    while (i1.hasNext() && i2.hasNext()) {
      T t1 = i1.next();
      T t2 = i2.next();
      int comp = comparator.compare(t1, t2);
      if (comp != 0) {
        return comp;
      }
    }
    
    // When one sequence is a prefix of the other, the shorter one is smaller, as in dictionary
    // order.
    if (i1.hasNext()) {
      return 1;
    } else if (i2.hasNext()) {
      return -1;
    }
    return 0;
    
  }
  
}
