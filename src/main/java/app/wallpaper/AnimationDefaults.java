/* Animation values the wallpaper's canvas (EffectLambda kind 3) reads before drawing; nothing sets it, so it stays null. */
package app.wallpaper;

public final class AnimationDefaults {
    private AnimationDefaults() {}

    public static kotlin.Lazy shared;
}
