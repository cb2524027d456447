// kotlin.collections.ArraysKt / CollectionsKt (merged facade) under its R8 name.
package Y2;

public final class n_2 {
    private n_2() {
    }

    public static java.util.List T(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static void b0(Object[] items, int from, int to) {
        java.util.Arrays.fill(items, from, to, null);
    }
}
