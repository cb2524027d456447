/* Stands for androidx.compose.ui.geometry.Offset's x and y of a packed offset. */
package app.geometry;

public final class Offsets {
    private Offsets() {}

    public static float x(long offset) { return Float.intBitsToFloat((int) (offset >> 32)); }

    public static float y(long offset) { return Float.intBitsToFloat((int) offset); }
}
