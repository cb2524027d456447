/*
 * The wallpaper film as the home screen holds it: its state (the film on, rendered, stopped: a
 * WallpaperState, which its player listener fills), its player and media, and whether there is a
 * still picture to fall back on (the film's saved frame, see app.film.WallpaperStore). Showing the
 * film is the opposite of its being stopped.
 */
package app.wallpaper

import androidx.media3.exoplayer.ExoPlayer
import app.film.WallpaperStore
import app.playback.FilmSource

class FilmController : WallpaperState() {
    @JvmField var source: FilmSource? = null
    @JvmField var player: ExoPlayer? = null

    fun setFilmShown(shown: Boolean) {
        stopped.value = !shown
    }

    fun hasPicture(): Boolean = WallpaperStore.lastFrame.value != null
}
