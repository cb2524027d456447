/* Stands for androidx.compose.ui.graphics.Color boxed; value is the packed colour. */
package ui.effects;

public final class Color {
    public final long value;

    public Color(long value) { this.value = value; }
}
