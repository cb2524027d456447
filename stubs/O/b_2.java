/*
 * Stands for androidx.compose.ui.Alignment.Companion (R8 name O.b), fields in the order Compose
 * declares them: i..q the two-way alignments, r..t the vertical ones, u..w the horizontal ones.
 * The readable companions below hand on to these objects.
 */
package O;

public final class b_2 {
    private b_2() {}

    public static final e_2 i = e_2.of("TopStart", -1f, -1f);
    public static final e_2 j = e_2.of("TopCenter", 0f, -1f);
    public static final e_2 k = e_2.of("TopEnd", 1f, -1f);
    public static final e_2 l = e_2.of("CenterStart", -1f, 0f);
    public static final e_2 m = e_2.of("Center", 0f, 0f);
    public static final e_2 n = e_2.of("CenterEnd", 1f, 0f);
    public static final e_2 o = e_2.of("BottomStart", -1f, 1f);
    public static final e_2 p = e_2.of("BottomCenter", 0f, 1f);
    public static final e_2 q = e_2.of("BottomEnd", 1f, 1f);
    public static final d_2 r = new d_2("Top", -1f);
    public static final d_2 s = new d_2("CenterVertically", 0f);
    public static final d_2 t = new d_2("Bottom", 1f);
    public static final c_2 u = new c_2("Start", -1f);
    public static final c_2 v = new c_2("CenterHorizontally", 0f);
    public static final c_2 w = new c_2("End", 1f);
}
