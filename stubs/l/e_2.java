/* Stands for androidx.compose.animation.core.AnimateAsStateKt (R8 name l.e): b = animateFloatAsState, which snaps. */
package l;

import androidx.compose.runtime.Composer;

public final class e_2 {
    private e_2() {}

    public static snap.SnapState<Float> b(float target, Object spec, String label, Composer composer, int changed) {
        return snap.SnapState.remember(composer, target);
    }
}
