/*
 * Decodes a still frame from a clip at a given timestamp, either returning the result or caching
 * it with its position.
 */
package app.wallpaper

import android.content.Context
import androidx.compose.runtime.MutableState
import app.kids.AerialSourceDefaults

private suspend fun artworkLoader(
    key: String,
    timestamp: Long,
    context: Context,
    resultState: MutableState<Any?>,
    loadingState: MutableState<Boolean>,
    mode: Int,
): Any? {
    // Mode 0 returns decodeFrame's result directly. Any other mode caches the frame and returns
    // Unit, which is also returned when no frame was decoded.
    if (mode == 0) {
        return VideoWallpaperHelper.decodeFrame(
            context, resultState, loadingState, key, timestamp, true)
    }
    // decode a still frame and hand it on with its position in the clip
    val (frame, frameMs) =
        VideoWallpaperHelper.decodeFrame(
            context, resultState, loadingState, key, timestamp, false)
            ?: return Unit
    AerialSourceDefaults.cacheFrame(frame, key, frameMs)
    return Unit
}
