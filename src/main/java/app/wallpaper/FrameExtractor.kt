/*
 * Thumbnails of the films the screensaver plays: FrameExtractor decodes a film's frame at a time
 * (one film kept open, one decode at a time); PlaybackQueue tells which film is on screen;
 * Thumbnail is a decoded frame with its film and time. decoderUnsupported is null until a decode
 * was tried, then whether frames could not be decoded; decoderOpening is set while a film opens.
 * captureSurface copies what a film surface shows.
 */
package app.wallpaper

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import androidx.media3.common.Player
import app.films.Film
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Volatile var decoderUnsupported: Boolean? = null
@Volatile var decoderOpening = false

class Thumbnail(val uri: String, val timeMs: Long, val bitmap: Bitmap)

class PlaybackQueue(private val films: List<Film>, private val player: Player) {
    fun current(): Film? = films.getOrNull(player.currentMediaItemIndex)
}

class FrameExtractor {
    private val lock = Mutex()
    private var retriever: MediaMetadataRetriever? = null
    private var openUri: String? = null

    suspend fun <T> runExclusive(name: String, block: suspend () -> T): T = lock.withLock { block() }

    fun open(uri: String) {
        if (uri == openUri) return
        decoderOpening = true
        try {
            retriever?.release()
            retriever = null
            val created = MediaMetadataRetriever()
            retriever = created
            created.setDataSource(uri, HashMap())
            openUri = uri
        } catch (e: RuntimeException) {
            retriever?.release()
            retriever = null
            openUri = null
        } finally {
            decoderOpening = false
        }
    }

    suspend fun extractFrame(uri: String, timeMs: Long, width: Int, height: Int, exact: Boolean): Bitmap? =
        withContext(Dispatchers.IO) {
            runExclusive("frame") {
                open(uri)
                val option = if (exact) MediaMetadataRetriever.OPTION_CLOSEST else MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                val frame = runCatching { retriever?.getScaledFrameAtTime(timeMs * 1000, option, width, height) }.getOrNull()
                decoderUnsupported = frame == null
                frame
            }
        }
}

/** Exact frames cost more; a low-memory device takes the nearest key frame. */
fun prefersAccurateFrames(context: Context): Boolean =
    !(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice

suspend fun captureSurface(view: SurfaceView): Bitmap? {
    if (view.width <= 0 || view.height <= 0 || !view.holder.surface.isValid) return null
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val done = CompletableDeferred<Int>()
    PixelCopy.request(view, bitmap, { done.complete(it) }, Handler(Looper.getMainLooper()))
    return if (done.await() == PixelCopy.SUCCESS) bitmap else null
}
