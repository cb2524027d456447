/*
 * Stands for androidx.compose.ui.graphics.Color (R8 name V.t): the boxed colour (a = packed value,
 * sRGB ARGB in the high 32 bits, as Compose packs it), the black constant and copy/alpha helpers.
 */
package V;

public final class t_2 {
    /** Color.Black. */
    public static final long b = pack(0xFF000000);
    public static final long WHITE = pack(0xFFFFFFFF);
    public static final long TRANSPARENT = 0L;

    public final long a;

    public t_2(long a) { this.a = a; }

    /** Packs an ARGB int the way Color(Int) does. */
    public static long pack(int argb) { return (argb & 0xffffffffL) << 32; }

    /** ARGB int of a packed sRGB colour (toArgb). */
    public static int argb(long color) { return (int) (color >>> 32); }

    /** Color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack(a << 24 | argb(color) & 0xffffff);
    }

    /** Color.alpha. */
    public static float d(long color) { return (argb(color) >>> 24) / 255f; }

    @Override public boolean equals(Object o) { return o instanceof t_2 && ((t_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return String.format("Color(#%08X)", argb(a)); }
}
