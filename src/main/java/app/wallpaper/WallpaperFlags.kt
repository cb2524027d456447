/*
 * Flags the wallpaper film code shares across screens: an overlay is shown over the wallpaper (so
 * a stopping film is not faded out under it), the TV input panel was just closed (so the next film
 * waits for it to go), automatic loading of the wallpaper film is held back, and the waits between
 * the screensaver's retries (ms, one per attempt).
 */
package app.wallpaper

import android.graphics.Bitmap

object WallpaperOverlay {
    @JvmField @Volatile var shown = false
}

object InputPanel {
    @JvmField @Volatile var justClosed = false
}

object WallpaperFlags {
    @JvmField @Volatile var suppressAutoLoad = false
}

object RetryDelays {
    @JvmField val delays = longArrayOf(2_000L, 5_000L, 15_000L, 30_000L, 60_000L, 120_000L)
}

/** A frame copied from the film's surface: which film, at what position, and the picture. */
class CapturedFrame(@JvmField val filmId: String?, @JvmField val positionMs: Long, @JvmField val bitmap: Bitmap)
