/*
 * Stills from the wallpaper films: grab decodes the frame of a film (by id, from the catalog) at a
 * position, scaled to the size asked; exact asks for that very frame rather than the nearest key
 * frame. grabCached answers from the frame pool when the same film, position, size and exactness
 * were grabbed before, and keeps what it grabs there.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.film.FilmCatalog

class FrameGrabber(private val context: Context) {
    fun grab(filmId: String, positionMs: Long, width: Int, height: Int, exact: Boolean): Bitmap? {
        val film = FilmCatalog.films(context).firstOrNull { it.id == filmId } ?: return null
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, Uri.parse(film.uri))
            val option = if (exact) MediaMetadataRetriever.OPTION_CLOSEST else MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            val frame = retriever.getFrameAtTime(positionMs * 1000, option) ?: return null
            Bitmap.createScaledBitmap(frame, width.coerceAtLeast(1), height.coerceAtLeast(1), true)
        } catch (e: RuntimeException) {
            null
        } finally {
            runCatching { retriever.release() }
        }
    }

    fun grabCached(filmId: String, positionMs: Long, width: Int, height: Int, exact: Boolean): Bitmap? {
        val key = "$filmId@$positionMs:${width}x$height:${if (exact) "exact" else "sync"}"
        FramePool.frameCache[key]?.let { return it }
        return grab(filmId, positionMs, width, height, exact)?.also { FramePool.frameCache[key] = it }
    }
}
