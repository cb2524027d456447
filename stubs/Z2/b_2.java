// kotlin.collections.builders.ListBuilder under its R8 name (built by O2.c_2.j).
package Z2;

public final class b_2 extends java.util.ArrayList {
    public b_2(int capacity) {
        super(capacity);
    }
}
