/* Every film the screensaver can play (the film catalog), for when nothing of the phone's is saved. */
package app.kids

import android.content.Context
import app.films.Film

object AerialCatalog {
    fun getSources(context: Context): List<Film> = app.films.FilmCatalog.films(context)
}
