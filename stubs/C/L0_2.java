/*
 * Stands for androidx.compose.ui.graphics.drawscope.DrawContext (R8 name C.L0): D = size,
 * Q = set size, x = canvas (h save, g restore), j = transform. Nothing draws headless.
 */
package C;

public abstract class L0_2 {
    public interface Canvas {
        void h();

        void g();
    }

    public Object j;

    public abstract long D();

    public abstract void Q(long size);

    public abstract Canvas x();
}
