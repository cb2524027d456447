/* Stands for androidx.compose.ui.graphics.Color (the base white, copy(alpha)) under readable names. */
package ui.colors;

public final class Colors {
    private Colors() {}

    public static final long base = V.t_2.WHITE;

    public static long copy(float alpha, long color) { return V.t_2.b(alpha, color); }
}
