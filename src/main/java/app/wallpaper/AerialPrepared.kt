/*
 * Stills of the films the screensaver can show in place of a film (ScreensaverTask.loadBitmap):
 * decodeFrame goes through the frame pool (FrameGrabber.grabCached), decodeAlternateFrame decodes
 * afresh and keeps nothing, for devices short of memory (WallpaperFiles.prefersAlternate).
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AerialPrepared(private val context: Context) {
    suspend fun decodeFrame(film: String, time: Long, width: Int, height: Int, exact: Boolean): Bitmap? =
        withContext(Dispatchers.IO) { FrameGrabber(context).grabCached(film, time, width, height, exact) }

    suspend fun decodeAlternateFrame(film: String, time: Long, width: Int, height: Int, exact: Boolean): Bitmap? =
        withContext(Dispatchers.IO) { FrameGrabber(context).grab(film, time, width, height, exact) }
}
