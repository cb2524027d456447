/* Stands for androidx.compose.ui.unit.IntSize boxed (R8 name H0.k): a = width and height packed. */
package H0;

public final class k_2 {
    public final long a;

    public k_2(long a) { this.a = a; }

    @Override public boolean equals(Object o) { return o instanceof k_2 && ((k_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
