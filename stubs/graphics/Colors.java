/* Stands for androidx.compose.ui.graphics.Color (Black, copy(alpha)) under readable names. */
package graphics;

public final class Colors {
    private Colors() {}

    public static final long BLACK = V.t_2.b;

    public static long withAlpha(float alpha, long color) { return V.t_2.b(alpha, color); }
}
