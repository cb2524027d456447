/* Stands for androidx.compose.ui.geometry.Size boxed (R8 name U.e): a = width and height float bits packed. */
package U;

public final class e_2 {
    public final long a;

    public e_2(long a) { this.a = a; }

    @Override public boolean equals(Object o) { return o instanceof e_2 && ((e_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
