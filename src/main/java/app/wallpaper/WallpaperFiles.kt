/*
 * Stills of the wallpaper films for the screensaver: loadFrame decodes (off the main thread, from
 * the frame pool when it can) the frame of a film at a time, as an AerialBitmap with that time.
 * isReady tells whether the film layer is up (a frame is on its surface).
 */
package app.wallpaper

import android.content.Context
import androidx.compose.runtime.State
import app.kids.AerialBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WallpaperFiles {
    suspend fun loadFrame(context: Context, film: String, time: Long, width: Int, height: Int, exact: Boolean): Any? =
        withContext(Dispatchers.IO) {
            FrameGrabber(context).grabCached(film, time, width, height, exact)?.let { AerialBitmap(time, it) }
        }
}

fun isReady(visibleState: State<Boolean>): Boolean = visibleState.value
