/* Stands for androidx.compose.ui.geometry.Rect (R8 name U.c); e = Rect.Zero. */
package U;

public final class c_2 extends app.cover.CoverArt {
    public static final c_2 e = new c_2(0f, 0f, 0f, 0f);

    public c_2(float left, float top, float right, float bottom) { super(left, top, right, bottom); }
}
