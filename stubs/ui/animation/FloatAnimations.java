/* Stands for androidx.compose.animation.core.animateFloatAsState under a readable name (it snaps). */
package ui.animation;

import androidx.compose.runtime.Composer;

public final class FloatAnimations {
    private FloatAnimations() {}

    public static snap.SnapState<Float> animateFloat(float target, Object spec, String label, Composer composer, int changed) {
        return snap.SnapState.remember(composer, target);
    }
}
