/* Stands for androidx.compose.ui.graphics.drawscope.DrawScope (R8 name X.d): b = size (packed), p = toPx, v = drawContext. */
package X;

public interface d_2 extends H0.c_2 {
    long b();

    C.L0_2 v();
}
