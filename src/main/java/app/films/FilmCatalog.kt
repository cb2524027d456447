/* The film catalog as the wallpaper film listener names it; see app.film.FilmCatalog. */
package app.films

import android.content.Context

object FilmCatalog {
    fun films(context: Context): List<Film> = app.film.FilmCatalog.films(context)
}
