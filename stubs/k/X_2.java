/* Stands for androidx.compose.animation.SingleValueAnimationKt (R8 name k.X): a = animateColorAsState, which snaps. */
package k;

import androidx.compose.runtime.Composer;

public final class X_2 {
    private X_2() {}

    public static snap.SnapState<V.t_2> a(long target, Object spec, String label, Composer composer) {
        return snap.SnapState.remember(composer, new V.t_2(target));
    }
}
