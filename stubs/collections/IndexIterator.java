// The index iterator of kotlin.collections.AbstractList under the name the decompiled files use.
package collections;

public final class IndexIterator implements java.util.Iterator {
    private final java.util.List list;
    private int index;

    public IndexIterator(java.util.List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (index >= list.size()) throw new java.util.NoSuchElementException();
        return list.get(index++);
    }
}
