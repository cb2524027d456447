/* Stands for androidx.compose.animation.core.tween(durationMillis, delayMillis, easing) under a
 * readable alias name; it makes the real TweenSpec. */
package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class BorderSpec {
    private BorderSpec() {}

    public static TweenSpec border(int durationMillis, int delayMillis, Object easing) {
        return new TweenSpec(durationMillis, delayMillis, easing instanceof Easing ? (Easing) easing : EasingKt.getFastOutSlowInEasing());
    }
}
