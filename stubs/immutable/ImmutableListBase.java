/* Stands for Guava's ImmutableList: an unchanging list; EMPTY_CURSOR iterates nothing. */
package immutable;

import java.util.AbstractList;
import java.util.Collections;
import java.util.ListIterator;

/**
 * remove of an absent element, and clear on an empty list, return quietly here, where Guava's
 * ImmutableList throws UnsupportedOperationException.
 */
public abstract class ImmutableListBase<E> extends AbstractList<E> {
    public static final ListCursor<Object> EMPTY_CURSOR = new ListCursor<Object>() {
        private final ListIterator<Object> it = Collections.emptyListIterator();
        @Override public boolean hasNext() { return false; }
        @Override public Object next() { return it.next(); }
        @Override public boolean hasPrevious() { return false; }
        @Override public Object previous() { return it.previous(); }
        @Override public int nextIndex() { return 0; }
        @Override public int previousIndex() { return -1; }
        @Override public void remove() { throw new UnsupportedOperationException(); }
        @Override public void set(Object o) { throw new UnsupportedOperationException(); }
        @Override public void add(Object o) { throw new UnsupportedOperationException(); }
    };
}
