/* Stands for androidx.compose.ui.graphics.Color under a readable name: copy(alpha) and the base (white). */
package app.colors;

public final class ColorValues {
    private ColorValues() {}

    public static final long baseColor = V.t_2.WHITE;

    public static long withAlpha(float alpha, long color) { return V.t_2.b(alpha, color); }
}
