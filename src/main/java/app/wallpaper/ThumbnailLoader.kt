/*
 * Produces a thumbnail bitmap for uri at targetMs, preferring a capture of the current SurfaceView
 * and otherwise decoding a 320×180 frame through extractor. A result is written to previousEntry
 * with its uri and time, and stored in ThumbnailCache.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceView
import androidx.compose.runtime.MutableState
import app.media.ThumbnailCache

class ThumbnailLoader(
    private val context: Context,
    private val extractor: FrameExtractor,
    private val uri: String,
    private val currentEntry: MutableState<SurfaceView?>,
    private val previousEntry: MutableState<Thumbnail?>,
    private val nextEntry: PlaybackQueue
) {
    suspend fun invoke(targetMs: Long): Bitmap? {
        var bmp: Bitmap? = null
        val view = currentEntry.value
        if (view != null) {
            bmp = captureSurface(view)
        }
        // Falls back to decoding the frame when the surface gave nothing.
        if (bmp == null) {
            // Only a decoderUnsupported value of true skips decoding; null or false both fall
            // through to extraction, and the final argument follows prefersAccurateFrames.
            bmp = if (decoderUnsupported == true) {
                null
            } else if (!prefersAccurateFrames(context)) {
                extractor.extractFrame(uri, targetMs, 320, 180, false)
            } else {
                extractor.extractFrame(uri, targetMs, 320, 180, true)
            }
        }
        if (bmp == null)  { return null; }
        previousEntry.value = Thumbnail(uri, targetMs, bmp)
        ThumbnailCache.store(uri, bmp) { nextEntry.current() }
        return bmp
    }
}
