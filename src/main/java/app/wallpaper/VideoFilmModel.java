/* The screensaver clock's film model while a sent video plays behind it: the holder of that film. */
package app.wallpaper;

public final class VideoFilmModel implements FilmModel {
    public final FilmHolder holder;

    public VideoFilmModel(FilmHolder holder) {
        this.holder = holder;
    }
}
