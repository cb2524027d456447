/*
 * Stills of the wallpaper films for the screensaver: loadFrame decodes (off the main thread, from
 * the frame pool when it can) the frame of a film at a time, as an AerialBitmap with that time.
 * isReady tells whether the film layer is up (a frame is on its surface). prefersAlternate: a
 * device short of memory decodes stills afresh rather than keeping them in the pool. observe
 * watches a value (a snapshot flow of source), passes on the ones accept lets through, once per
 * key, to sink.
 */
package app.wallpaper

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.kids.AerialBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

object WallpaperFiles {
    suspend fun loadFrame(context: Context, film: String, time: Long, width: Int, height: Int, exact: Boolean): Any? =
        withContext(Dispatchers.IO) {
            FrameGrabber(context).grabCached(film, time, width, height, exact)?.let { AerialBitmap(time, it) }
        }

    fun prefersAlternate(context: Context): Boolean = !prefersAccurateFrames(context)

    suspend fun observe(source: () -> Any?, accept: (Any?) -> Any?, key: (Any?) -> Any?, sink: suspend (Any?) -> Unit) {
        snapshotFlow(source).filter { accept(it) == true }.distinctUntilChangedBy(key).collect { sink(it) }
    }
}

fun isReady(visibleState: State<Boolean>): Boolean = visibleState.value
