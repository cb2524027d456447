/* Stands for Guava's RegularImmutableList: an unchanging list over an array; EMPTY has none. */
package immutable;

public final class ArrayBackedList<E> extends ImmutableListBase<E> {
    public static final ArrayBackedList<Object> EMPTY = new ArrayBackedList<>(new Object[0]);
    private final Object[] items;

    public ArrayBackedList(Object[] items) { this.items = items.clone(); }

    @SuppressWarnings("unchecked")
    @Override public E get(int index) { return (E) items[index]; }
    @Override public int size() { return items.length; }
}
