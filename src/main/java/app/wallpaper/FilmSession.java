/*
 * The film of the day being shown on the idle scan screen: its id and start position. Only one
 * runs at a time (current); stop ends it.
 */
package app.wallpaper;

public final class FilmSession {
    public static FilmSession current;

    public final String filmId;
    public final long position;

    public FilmSession(String filmId, long position) {
        this.filmId = filmId;
        this.position = position;
    }

    public void stop() {
        if (current == this) {
            current = null;
        }
    }

    public kotlin.Pair currentFilm() {
        return filmId != null ? new kotlin.Pair(filmId, position) : null;
    }
}
