/* A wallpaper to load: what it is drawn from (a file, a URI or a bitmap). */
package app.content;

public final class WallpaperSource {
    public final Object source;

    public WallpaperSource(Object source) {
        this.source = source;
    }
}
