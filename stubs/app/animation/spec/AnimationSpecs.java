/* Stands for androidx.compose.animation.core.tween under a readable name. */
package app.animation.spec;

public final class AnimationSpecs {
    private AnimationSpecs() {}

    public static TweenSpec tween(int durationMillis, int mask, Object easing) { return new TweenSpec(durationMillis, 0, easing); }
}
