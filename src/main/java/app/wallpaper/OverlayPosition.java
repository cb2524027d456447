/*
 * Where the screensaver's clock sits, as fractions of the free span across (x) and down (y): 0 is
 * the start or top, 1 the end or bottom (see TimeOverlayContent).
 */
package app.wallpaper;

public final class OverlayPosition {
    public final float x;
    public final float y;

    public OverlayPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
