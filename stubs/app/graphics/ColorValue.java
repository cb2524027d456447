/* Stands for androidx.compose.ui.graphics.Color's companion (Base is white, black is black) and copy(alpha) under readable names. */
package app.graphics;

public final class ColorValue {
    private ColorValue() {}

    public static final long Base = V.t_2.WHITE;
    public static final long black = V.t_2.b;

    public static long copyAlpha(float alpha, long color) { return V.t_2.b(alpha, color); }

    public static long withAlpha(float alpha, long color) { return V.t_2.b(alpha, color); }
}
