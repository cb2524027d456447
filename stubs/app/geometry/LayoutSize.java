/* Stands for androidx.compose.ui.geometry.Size boxed under a readable name; Zero is Size.Zero. */
package app.geometry;

public final class LayoutSize {
    public static final LayoutSize Zero = new LayoutSize(0L);

    public final long packed;

    public LayoutSize(long packed) { this.packed = packed; }

    @Override public boolean equals(Object o) { return o instanceof LayoutSize && ((LayoutSize) o).packed == packed; }
    @Override public int hashCode() { return Long.hashCode(packed); }
}
