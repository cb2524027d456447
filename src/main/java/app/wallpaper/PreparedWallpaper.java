/*
 * Immutable record of three values fixed at construction. The constructor rejects a null film or
 * prepared value before assigning, and time is a plain long with no range check.
 */
package app.wallpaper;

/**
 * A film, a time and the film's prepared form.
 */
public final class PreparedWallpaper {
    public final String film;

    public final long time;

    public final library.PreparedFilm prepared;

    public PreparedWallpaper(long time, library.PreparedFilm prepared, String film) {
        checks.Params.notNull(film, "film");
        checks.Params.notNull(prepared, "prepared");
        this.film = film;
        this.time = time;
        this.prepared = prepared;
    }
}
