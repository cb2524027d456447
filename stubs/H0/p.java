/*
 * Stands for androidx.compose.ui.unit.Velocity (R8 name H0.p) read
 * from its packed value: b = x, c = y, f = toString.
 */
package H0;

public final class p {
    private p() {}

    public static float b(long velocity) { return Float.intBitsToFloat((int) (velocity >> 32)); }

    public static float c(long velocity) { return Float.intBitsToFloat((int) velocity); }

    public static String f(long velocity) { return "(" + b(velocity) + ", " + c(velocity) + ") px/sec"; }
}
