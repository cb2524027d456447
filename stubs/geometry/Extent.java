/* Stands for androidx.compose.ui.geometry.Size boxed: packed = width and height float bits. */
package geometry;

public final class Extent {
    public final long packed;

    public Extent(long packed) { this.packed = packed; }

    @Override public boolean equals(Object o) { return o instanceof Extent && ((Extent) o).packed == packed; }
    @Override public int hashCode() { return Long.hashCode(packed); }
}
