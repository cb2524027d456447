/*
 * The baked wallpaper on disk and the films' resume points: directory() holds home.jpg (the
 * backdrop), frost.png (its frosted copy) and key (what they were made from); refresh tells the
 * screens to read them again (version). saveProgress keeps where a film stopped, in the
 * "films" preferences (pos:<id>). app.store.WallpaperStore hands on to here.
 */
package library

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import java.io.File

object WallpaperStore {
    @Volatile private var context: Context? = null
    @JvmField val version = mutableIntStateOf(0)

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun directory(): File {
        val base = context?.filesDir ?: File(System.getProperty("java.io.tmpdir"))
        return File(base, "wallpaper").apply { mkdirs() }
    }

    @JvmStatic
    fun refresh() {
        version.intValue++
    }

    /** Keeps position (ms) for the film id; final marks the last save of a session. */
    @JvmStatic
    fun saveProgress(position: Long, id: String, final: Boolean) {
        val prefs = context?.getSharedPreferences("films", Context.MODE_PRIVATE) ?: return
        val edit = prefs.edit().putLong("pos:$id", position)
        if (final) edit.commit() else edit.apply()
    }

    @JvmStatic
    fun progress(id: String): Long = context?.getSharedPreferences("films", Context.MODE_PRIVATE)?.getLong("pos:$id", 0L) ?: 0L
}
