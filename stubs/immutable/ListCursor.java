/* Stands for Guava's UnmodifiableListIterator. */
package immutable;

public interface ListCursor<E> extends java.util.ListIterator<E> {}
