/* The film a video wallpaper holds, as WallpaperAction hands it on; FilmHolder is the one there is. */
package app.wallpaper;

public interface PlaybackState {
}
