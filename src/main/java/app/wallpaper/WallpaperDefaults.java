/* The wallpaper's defaults that the tap handler (EffectLambda kind 0) reads; nothing sets it, so it stays null. */
package app.wallpaper;

public final class WallpaperDefaults {
    private WallpaperDefaults() {}

    public static A1.j_2 current;
}
