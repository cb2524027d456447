/*
 * The films on this TV: the videos the phone sent (VideoStore's folder), by name.
 * films puts the film with the given id first, so playback resumes where it left off, and the
 * rest follow in order after it.
 */
package app.film

import android.content.Context
import android.net.Uri
import app.films.Film
import app.kids.VideoStore

object FilmCatalog {
    private val EXTENSIONS = setOf("mp4", "m4v", "mkv", "webm", "mov", "ts")

    @JvmStatic
    @JvmOverloads
    fun films(context: Context, firstId: String? = null): List<Film> {
        val all = (VideoStore.dir(context).listFiles() ?: emptyArray())
            .filter { it.isFile && it.extension.lowercase() in EXTENSIONS }
            .sortedBy { it.name.lowercase() }
            .map { Film(it.name, it.nameWithoutExtension, Uri.fromFile(it).toString()) }
        val at = all.indexOfFirst { it.id == firstId }
        return if (at <= 0) all else all.subList(at, all.size) + all.subList(0, at)
    }
}
