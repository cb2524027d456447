/* Stands for androidx.compose.animation.core's tween, spring and Animatable(Float) under readable names. */
package animation;

public final class Specs {
    private Specs() {}

    /**
     * Delay is always zero; the real tween takes it second.
     */
    public static TweenSpec tween(int durationMillis, int mask, Object easing) { return new TweenSpec(durationMillis, 0, easing); }

    public static androidx.compose.animation.core.FiniteAnimationSpec spring(float dampingRatio, float stiffness, Object threshold, int mask) {
        return new l.f0_2(snap.Specs.spring(dampingRatio, stiffness, threshold, mask));
    }

    public static Animatable animatable(float initial) { return new CollectorRef(initial); }
}
