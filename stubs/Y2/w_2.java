// kotlin.collections.EmptyList under its R8 name: i is the instance.
package Y2;

public final class w_2 extends java.util.AbstractList implements java.util.RandomAccess, java.io.Serializable {
    public static final w_2 i = new w_2();

    private w_2() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public String toString() {
        return "[]";
    }
}
