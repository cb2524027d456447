/* Stands for androidx.compose.ui.graphics.Color.Black under a readable name. */
package ui.graphics;

public final class ColorValue {
    private ColorValue() {}

    public static final long black = V.t_2.b;
}
