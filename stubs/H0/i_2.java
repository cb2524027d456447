/* Stands for androidx.compose.ui.unit.IntOffset boxed (R8 name H0.i): a = x and y packed. */
package H0;

public final class i_2 {
    public final long a;

    public i_2(long a) { this.a = a; }

    @Override public boolean equals(Object o) { return o instanceof i_2 && ((i_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
