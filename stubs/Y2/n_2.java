// kotlin.collections.ArraysKt (merged facade) under its R8 name: b0 is an R8-outlined call of fill with a null element,
// which no real function has with these parameters.
package Y2;

public final class n_2 {
    private n_2() {
    }

    public static void b0(Object[] items, int from, int to) {
        java.util.Arrays.fill(items, from, to, null);
    }
}
