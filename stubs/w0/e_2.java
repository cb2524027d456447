/* Stands for androidx.compose.ui.text.AnnotatedString.Range (R8 name w0.e): item a from b to c. */
package w0;

import java.util.Objects;

public final class e_2 {
    public final Object a;
    public final int b, c;

    public e_2(Object a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof e_2)) return false;
        e_2 r = (e_2) o;
        return Objects.equals(a, r.a) && b == r.b && c == r.c;
    }

    @Override public int hashCode() { return Objects.hash(a, b, c); }
}
