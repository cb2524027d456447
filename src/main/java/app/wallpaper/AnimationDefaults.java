/* Animation values the wallpaper's canvas (EffectLambda kind 3) reads before drawing; none is set yet. */
package app.wallpaper;

public final class AnimationDefaults {
    private AnimationDefaults() {}

    public static X2.l_2 shared;
}
