/*
 * FilmModel that wraps one FilmHolder, first passing it to n3.j_2.e under the name film.
 */
package app.wallpaper;

public final class FilmModelImpl implements FilmModel {
    public final FilmHolder film;

    public FilmModelImpl(FilmHolder film) {
        n3.j_2.e(film, "film");
        this.film = film;
    }
}
