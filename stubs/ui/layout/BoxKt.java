/* Stands for foundation-layout's Box/Row/Column measure policies under a readable alias name (see s.j_2, s.B_2, s.o_2). */
package ui.layout;

import k0.B_2;

public final class BoxKt {
    private BoxKt() {}

    public static B_2 boxMeasurePolicy(Object alignment) { return s.j_2.d(alignment); }
}
