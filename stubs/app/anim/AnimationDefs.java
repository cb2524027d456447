/* Stands for androidx.compose.animation.core.tween under a readable name. */
package app.anim;

public final class AnimationDefs {
    private AnimationDefs() {}

    public static TweenSpec tween(int durationMillis, int mask, Object easing) { return new TweenSpec(durationMillis, 0, easing); }
}
