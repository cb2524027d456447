/*
 * A preview of the wallpaper for the screensaver's hint: the picture and the point of it to pan
 * to, as fractions of its width and height, and the title of what it shows.
 */
package app.aerial;

public final class Preview {
    public final graphics.ImageBitmap bitmap;
    public final float x;
    public final float y;
    public final String title;

    public Preview(graphics.ImageBitmap bitmap, float x, float y, String title) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.title = title;
    }
}
