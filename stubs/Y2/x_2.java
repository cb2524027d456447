// kotlin.collections.EmptyMap under its R8 name: i is the instance. It stays: the library keeps EmptyMap private to its package, so javac cannot name it.
package Y2;

public final class x_2 extends java.util.AbstractMap implements java.io.Serializable {
    public static final x_2 i = new x_2();

    private x_2() {
    }

    @Override
    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}
