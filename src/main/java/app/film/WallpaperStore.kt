/*
 * The still that stands for the wallpaper film when it stops: the frame captured at the film's
 * position, shown as the wallpaper picture and kept (cache file film_frame.jpg, its film and
 * position in the "film" preferences) so the film can resume there and the picture survives a
 * restart. The screen size and the wallpaper's source key come from the wallpaper's sources.
 */
package app.film

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.kids.AerialSourceDefaults
import java.io.File

object WallpaperStore {
    @JvmField val lastFrame: MutableState<Bitmap?> = mutableStateOf(null)
    @JvmField var lastFrameId: String? = null

    val screenWidth: Int get() = AerialSourceDefaults.screenWidth
    val screenHeight: Int get() = AerialSourceDefaults.screenHeight

    private fun prefs() = AerialSourceDefaults.app.getSharedPreferences("film", Context.MODE_PRIVATE)
    private fun frameFile() = File(AerialSourceDefaults.cacheDirectory(), "film_frame.jpg")

    @JvmStatic fun sourceKey(): String? = AerialSourceDefaults.getCurrentKey()

    /** The film and position of the still on show, or null when there is none. */
    @JvmStatic
    fun filmResumePoint(): Pair<String, Long>? {
        val id = prefs().getString("frame_id", null) ?: return null
        if (!frameFile().isFile) return null
        return id to prefs().getLong("frame_pos", 0L)
    }

    /** The film and position playback last saved, or null. */
    @JvmStatic
    fun savedResumePoint(): Pair<String, Long>? {
        val id = prefs().getString("saved_id", null) ?: return null
        return id to prefs().getLong("saved_pos", 0L)
    }

    /** The still shown now: the last frame, or the one kept on disk. */
    @JvmStatic
    fun currentPicture(): Bitmap? = lastFrame.value
        ?: frameFile().takeIf { it.isFile }?.let { BitmapFactory.decodeFile(it.path) }?.also { lastFrame.value = it }

    @JvmStatic
    fun showFrame(bitmap: Bitmap) {
        lastFrame.value = bitmap
        AerialSourceDefaults.refresh()
    }

    @JvmStatic
    fun restorePicture(picture: Bitmap) = showFrame(picture)

    /** Keeps bitmap as the film's still at positionMs and shows it. */
    @JvmStatic
    fun saveFrame(bitmap: Bitmap, filmId: String, positionMs: Long) {
        frameFile().outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        prefs().edit().putString("frame_id", filmId).putLong("frame_pos", positionMs).apply()
        lastFrameId = filmId
        showFrame(bitmap)
    }
}
