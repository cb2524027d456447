// kotlin.collections.ArrayDeque (a list with deque ends) under its R8 name.
package Y2;

public class m_2<E> extends java.util.ArrayList<E> {
    /**
     * Shifts every element over, taking linear time, unlike Kotlin's ArrayDeque, whose ring buffer
     * adds at the front in constant time.
     */
    public void addFirst(E e) {
        add(0, e);
    }

    public void addLast(E e) {
        add(e);
    }

    public E removeFirst() {
        if (isEmpty()) throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        return remove(0);
    }

    public E removeLast() {
        if (isEmpty()) throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        return remove(size() - 1);
    }

    public E firstOrNull() {
        return isEmpty() ? null : get(0);
    }

    public E lastOrNull() {
        return isEmpty() ? null : get(size() - 1);
    }
}
