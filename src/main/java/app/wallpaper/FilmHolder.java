/*
 * Holds one FilmInfo in a public field, reachable through a static instance field.
 */
package app.wallpaper;

import app.film.FilmInfo;

public final class FilmHolder implements PlaybackState {
    public static FilmHolder instance;
    public FilmInfo info;

    /** The film held, under the name the video wallpaper uses. */
    public FilmInfo getCurrent() {
        return info;
    }

    public void setCurrent(FilmInfo film) {
        info = film;
    }
}
