/* Stands for foundation/ui InlineClassHelper: b = throwIllegalStateException under its R8 name. */
package j0;

public final class a_2 {
    private a_2() {}

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
