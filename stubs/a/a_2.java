/* Stands for androidx.compose.ui.unit.VelocityKt (R8 name a.a): s = Velocity(x, y), packed. */
package a;

public final class a_2 {
    private a_2() {}

    public static long s(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
