package billiards.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

/**
 * This class represents a stack that adds an extra constraint: an element is
 * only pushed if it is not smaller than the element it is compared against
 * (see add()). Elements may be removed from the top with removeLast() or
 * removeToSize().
 *
 * @param <T> The type to put in the stack.
 */
public class LexigraphicallyLeastStack<T> implements Iterable<T> {
  
  /**
   * position is how many leading stack elements the run ending at this entry repeats. 0 means no
   * repetition.
   */
  private class Pair {
    
    private final T t;
    int position;
    
    public Pair(T t, int position) {
      this.t = t;
      this.position = position;
    }
  }
  
  /**A list to implement the underlying stack of elements.*/
  private final ArrayList<Pair> list;
  
  /**
   * Keep a reference to the the comparator used to compare elements placed
   * in this stack so that the next element may be compared.
   */
  private final Comparator<T> comparator;
  
  /**
   * Since the list grows through time, keep a pointer to the last
   * element such that list.get(size - 1) is the top of the stack.
   */
  private int size;

  public LexigraphicallyLeastStack(Comparator<T> comparator, int initial_size,
          T initial_element) {
    this.comparator = comparator;
    // The backing list may hold stale entries beyond size after removals. Those entries are
    // overwritten by later adds.
    list = new ArrayList<Pair>(initial_size);
    // The bottom element starts with position 0, so the first add is compared against it.
    list.add(new Pair(initial_element, 0));
    size = 1;
  }
  
  /**
   * Adds an element unless it is lexigraphically smaller than the element at
   * the position recorded for the top of the stack; in that case, it returns
   * false. If the new element is lexigraphically equivalent to that element,
   * it continues a repetition of the earlier elements.
   */
  public boolean add(T e) {
    Pair last = list.get(size - 1);
    // The new element is compared with the element that would continue the repetition. For
    // example, with stack "ab" the top has position 0, so 'a' is compared with list[0] and gets
    // position 1. A following 'b' is then compared with list[1] and gets position 2.
    int comparison = comparator.compare(e, list.get(last.position).t);
    if (comparison < 0) {
      return false;
    }
    
    if (comparison == 0) {
      // Slots left behind by removeToSize or removeLast are reused before the list grows.
      if (size < list.size()) {
        list.set(size, new Pair(e, last.position + 1));
      } else {
        list.add(new Pair(e, last.position + 1));
      }
    } else {
      if (size < list.size()) {
        list.set(size, new Pair(e, 0));
      } else {
        list.add(new Pair(e, 0));
      }
    }
    
    size++;
    return true;
  }
  
  /**
   * Removes the top element of this LexigraphicallyLeastStack.
   */
  public void removeLast() {
    size--;
  }
  
  @Override
  public Iterator<T> iterator() {
    return new Iterator<T>() {
      
      // Reads size on each call, so changes to the stack during iteration affect where it stops.
      int i = 0;
      
      @Override
      public boolean hasNext() {
        return i < size;
      }
      
      @Override
      public T next() {
        return list.get(i++).t;
      }
      
      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not supported.");
      }
      
    };
  }
  
  /**
   * Returns an iterator beginning with the most recently added element and
   * proceeding to the first added element.
   * @return An iterator which starts from the top of the stack and goes 
   * backwards to the bottom.
   */
  public Iterator<T> reverseIterator() {
    return new Iterator<T>() {
      
      int i = size - 1;
      
      @Override
      public boolean hasNext() {
        return i >= 0;
      }
      
      @Override
      public T next() {
        return list.get(i--).t;
      }
      
      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not supported.");
      }
      
    };
  }
  
  /**
   * Returns the position recorded for the top of the stack: the number of
   * leading elements that the end of the stack currently repeats.
   *
   * @return The recorded position of the top element; 0 if the top element
   * does not continue a repetition.
   */
  private int lastPosition() {
    return list.get(size - 1).position;
  }
  
  /**
   * Removes elements until this LexigraphicallyLeastStack has size new_size. 
   * This doesn't actually remove elements but only changes the pointer to the 
   * stack size.
   *
   * @param new_size The size to contract the stack back to.
   */
  public void removeToSize(int new_size) {
    this.size = new_size;
  }
  
  public int getSize() {
    return size;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (T t : this) {
      sb.append(t);
    }
    return sb.toString();
  }
  
  /**
   * The stack is split by the length of the repeating unit, size - lastPosition(). For example,
   * "abab" gives 4 - 2 = 2, so the period is 2. A unit that does not divide size gives 1.
   */
  public int getPeriod() {
    if (size % (size - lastPosition()) != 0) {
      return 1;
    } else {
      return size / (size - lastPosition());
    }
  }
  
}
