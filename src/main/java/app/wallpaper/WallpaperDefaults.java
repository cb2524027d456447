/* The wallpaper's defaults that the tap handler (EffectLambda kind 0) reads; none is set yet. */
package app.wallpaper;

public final class WallpaperDefaults {
    private WallpaperDefaults() {}

    public static A1.j_2 current;
}
