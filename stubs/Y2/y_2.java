// kotlin.collections.EmptySet under its R8 name: i is the instance.
package Y2;

public final class y_2 extends java.util.AbstractSet implements java.util.RandomAccess, java.io.Serializable {
    public static final y_2 i = new y_2();

    private y_2() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public String toString() {
        return "[]";
    }
}
