/*
 * Picks the screensaver's next film: the catalog's films in turn, the place in the round kept in
 * the "films" preferences so it goes on after a restart.
 */
package aerial

import android.content.Context
import app.film.FilmCatalog

object FilmSource {
    @JvmStatic
    fun isAvailable(context: Context): Boolean = FilmCatalog.films(context).isNotEmpty()

    fun nextFilm(context: Context): Film? {
        val films = FilmCatalog.films(context)
        if (films.isEmpty()) return null
        val prefs = context.getSharedPreferences("films", Context.MODE_PRIVATE)
        val at = prefs.getInt("next", 0).mod(films.size)
        prefs.edit().putInt("next", at + 1).apply()
        return films[at]
    }
}
