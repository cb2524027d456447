/* The last thumbnail of each film, kept only for the film on screen (current tells which it is). */
package app.media

import android.graphics.Bitmap
import java.util.concurrent.ConcurrentHashMap

object ThumbnailCache {
    val thumbnails = ConcurrentHashMap<String, Bitmap>()

    fun store(uri: String, bitmap: Bitmap, current: () -> Any?) {
        thumbnails[uri] = bitmap
        val shown = (current() as? aerial.Film)?.uri ?: return
        thumbnails.keys.retainAll(setOf(uri, shown))
    }
}
