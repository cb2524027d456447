/*
 * FilmModel that wraps one FilmHolder, first passing it to Intrinsics.checkNotNullParameter under the name film.
 */
package app.wallpaper;

public final class FilmModelImpl implements FilmModel {
    public final FilmHolder film;

    public FilmModelImpl(FilmHolder film) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(film, "film");
        this.film = film;
    }
}
