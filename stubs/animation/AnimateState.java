/* Stands for androidx.compose.animation.core's animateFloatAsState and animateIntOffsetAsState (they snap). */
package animation;

import androidx.compose.runtime.Composer;

public final class AnimateState {
    private AnimateState() {}

    public static snap.SnapState<Float> animateFloat(float target, Object spec, String label, Composer composer, int changed) {
        return snap.SnapState.remember(composer, target);
    }

    /** The target is a packed IntOffset; the state holds it boxed. */
    public static snap.SnapState<H0.i_2> animateOffset(long target, Object spec, Composer composer) {
        return snap.SnapState.remember(composer, new H0.i_2(target));
    }
}
