/* Animation values the wallpaper's canvas (EffectLambda kind 3) reads before drawing; none is set yet. */
package app.wallpaper;

public final class AnimationDefaults {
    private AnimationDefaults() {}

    public static kotlin.Lazy shared;
}
