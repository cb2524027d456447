/* The licence panel's measures: scale is the size of its pictures against the screen's. */
package app.wallpaper;

public final class LicenseScreen {
    private LicenseScreen() {}

    public static final float scale = 1f;
}
