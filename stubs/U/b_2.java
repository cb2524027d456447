/* Stands for androidx.compose.ui.geometry.Offset boxed (R8 name U.b): a = x and y float bits packed. */
package U;

public final class b_2 {
    public final long a;

    public b_2(long a) { this.a = a; }

    public float x() { return Float.intBitsToFloat((int) (a >> 32)); }

    public float y() { return Float.intBitsToFloat((int) a); }

    @Override public boolean equals(Object o) { return o instanceof b_2 && ((b_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
