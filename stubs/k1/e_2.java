/*
 * Stands for helpers that R8 merged into one class: n = a plain ModifierNodeElement that adds
 * nothing, a = Animation.isFinishedFromNanos, g = the end of a draw transform (restoring the draw
 * context). Headless nothing is drawn, so g is never reached.
 */
package k1;

import O.l_2;
import androidx.compose.animation.core.Animation;
import m0.X_2;

public final class e_2 {
    private e_2() {}

    public static X_2 n() {
        return new X_2() {
            @Override public l_2 e() { return new l_2() {}; }
            @Override public void f(l_2 node) {}
            @Override public boolean equals(Object other) { return other != null && other.getClass() == getClass(); }
            @Override public int hashCode() { return getClass().hashCode(); }
        };
    }

    public static boolean a(Object animation, long playTimeNanos) {
        return ((Animation) animation).isFinishedFromNanos(playTimeNanos);
    }

    public static void g(Object drawContext, long size) {
        throw new UnsupportedOperationException("headless: nothing is drawn");
    }
}
