/* Stands for androidx.compose.animation.core.tween under a readable name. */
package ui.animation;

public final class AnimationSpecs {
    private AnimationSpecs() {}

    public static l.f0_2 tween(int durationMillis, int mask, Object easing) { return new l.f0_2(durationMillis, 0, easing); }
}
