/*
 * Builds the real animation specs that the spec aliases wrap: the decompiled tween$default and
 * spring$default forms (a mask bit set means that argument takes its default).
 */
package snap;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class Specs {
    private Specs() {}

    public static Easing easing(Object easing) {
        return easing instanceof Easing ? (Easing) easing : EasingKt.getFastOutSlowInEasing();
    }

    /** tween(durationMillis, delayMillis, easing); here the delay is always defaulted (mask bit 1). */
    public static FiniteAnimationSpec<Object> tween(int durationMillis, int delayMillis, Object easing) {
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing(easing));
    }

    public static FiniteAnimationSpec<Object> spring(float dampingRatio, float stiffness, Object threshold, int mask) {
        return AnimationSpecKt.spring((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : threshold);
    }
}
