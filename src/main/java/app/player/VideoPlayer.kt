/* A film player as skipIfNoPicture drives it: the film on now, the next one, its state, prepare. */
package app.player

import app.film.FilmInfo

interface VideoPlayer {
    fun currentFilm(): FilmInfo?
    fun next()
    /** media3's Player.STATE_* value; 1 is idle. */
    fun state(): Int
    fun prepare()
}
