/* Stands for foundation-layout's Box/Row/Column measure policies under a readable alias name (see s.j_2, s.B_2, s.o_2). */
package layouts;

import androidx.compose.runtime.Composer;
import k0.B_2;

public final class Rows {
    private Rows() {}

    public static B_2 rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) { return s.B_2.a(arrangement, alignment, composer, changed); }

    public static B_2 rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) { return s.B_2.a(arrangement, alignment, composer, changed); }
}
