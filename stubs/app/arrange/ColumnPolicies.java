/* Stands for foundation-layout's Box/Row/Column measure policies under a readable alias name (see s.j_2, s.B_2, s.o_2). */
package app.arrange;

import androidx.compose.runtime.Composer;
import k0.B_2;

public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static B_2 create(Object arrangement, Object alignment, Composer composer, int changed) { return s.o_2.a(arrangement, alignment, composer, changed); }
}
