/* The screensaver clock's film model while the live aerial plays behind it: the film state it shows. */
package app.wallpaper;

import app.films.Film;

public final class LiveFilmModel implements FilmModel {
    public final WallpaperState state;

    public LiveFilmModel(WallpaperState state) {
        this.state = state;
    }

    /** The name of the film on, or null before one is. */
    public String title() {
        Film film = state.currentFilm.getValue();
        return film == null ? null : film.title;
    }
}
