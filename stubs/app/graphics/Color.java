/* Stands for androidx.compose.ui.graphics.Color boxed (value = packed colour), with Transparent. */
package app.graphics;

public final class Color {
    public static final long transparent = V.t_2.TRANSPARENT;

    public final long value;

    public Color(long value) { this.value = value; }

    @Override public boolean equals(Object o) { return o instanceof Color && ((Color) o).value == value; }
    @Override public int hashCode() { return Long.hashCode(value); }
}
