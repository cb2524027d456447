/* Stands for androidx.compose.ui.graphics.ColorKt.Color(Long): an ARGB value as a packed colour. */
package app.graphics;

public final class ColorFactory {
    private ColorFactory() {}

    public static long color(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
}
