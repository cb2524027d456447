/* The room the screensaver leaves around its film grid for the cards' shadows, in dp. */
package app.wallpaper;

public final class ShadowDefaults {
    private ShadowDefaults() {}

    public static final float Margin = 16;
}
