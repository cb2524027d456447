/*
 * Keeps up to two ready-made wallpaper frames in volatile fields, so a screensaver request can be
 * served without decoding a new one. preparePicture clears nextPicture, loads a frame through
 * loadPicture and stores it in firstPicture. pickClosestPicture then picks from whichever fields
 * are set.
 */
package app.wallpaper

import android.content.Context
import app.kids.AerialSourceDefaults
import app.kids.AerialBitmap
import app.kids.AerialBitmapJob
import app.logging.Log2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ScreensaverPictures {
  // Pictures prepared ahead of time; a request is served by the closest one in time.
  @Volatile var firstPicture: PreparedWallpaper? = null
  @Volatile var nextPicture: PreparedWallpaper? = null

  /**
   * A picture counts only if its film matches and its time is within 30000 ms of the request. For
   * a request at 100000 with pictures at 80000 and 125000, both count and 80000 wins, 20000 away
   * against 25000. It returns null if neither counts.
   */
  fun pickClosestPicture(request: Pair<String, Long>): PreparedWallpaper? =
    listOfNotNull(firstPicture, nextPicture)
      .filter { it.film == request.first && Math.abs(it.time - request.second) <= 30000L }
      .minByOrNull { Math.abs(it.time - request.second) }

  // Loads the frame of the film near the given time and prepares its bitmap off the main thread.
  suspend fun loadPicture(context: Context, film: String, time: Long): PreparedWallpaper? {
    val width = AerialSourceDefaults.targetWidth
    val height = AerialSourceDefaults.targetHeight
    val loaded = WallpaperFiles.loadFrame(context, film, time, width, height, false)
    // Any result that is not an AerialBitmap gives no picture.
    val frame = when (loaded) { is AerialBitmap -> loaded else -> return null }
    val frameTime = frame.time
    val bitmap = frame.bitmap
    // The picture keeps the frame's own time rather than the requested one, so matching measures
    // from the real frame.
    return withContext(Dispatchers.Default) { AerialBitmapJob(bitmap) }.let { PreparedWallpaper(frameTime, it, film) }
  }

  suspend fun preparePicture(context: Context, film: String, time: Long) {
    if (!AerialSourceDefaults.shouldPrepareAhead()) return
    // Cleared before the suspending load, so the old next picture cannot be picked during it.
    nextPicture = null
    val picture = loadPicture(context, film, time)
    if (picture != null) {
      Log2.d("screensaver's first picture made ahead: ${picture.film} at ${picture.time} ms")
    }
    // Set even when null, which drops the earlier first picture.
    firstPicture = picture
  }
}
