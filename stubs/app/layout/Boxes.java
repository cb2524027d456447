/* Stands for foundation-layout's Box/Row/Column measure policies under a readable alias name (see s.j_2, s.B_2, s.o_2). */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import k0.B_2;

public final class Boxes {
    private Boxes() {}

    public static B_2 boxPolicy(Object alignment) { return s.j_2.d(alignment); }

    public static void box(Modifier modifier, Composer composer, int changed) { s.j_2.a(modifier, composer, changed); }
}
