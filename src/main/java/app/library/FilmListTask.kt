/*
 * The videos sent from the phone (VideoStore's folder) as the video wallpaper plays them, by
 * name: a suspend block for Coroutines.withContext. kind 2 lists them; no other kind is built.
 */
package app.library

import app.kids.AerialSourceDefaults
import app.kids.FilmFile
import app.kids.VideoStore
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun FilmListTask(arity: Int, continuation: Any?, kind: Int): suspend CoroutineScope.() -> List<FilmFile> = {
    val context = AerialSourceDefaults.app
    if (context == null) emptyList()
    else (VideoStore.dir(context).listFiles() ?: emptyArray()).filter { it.isFile }
        .sortedBy { it.name.lowercase() }.map { FilmFile(it.name, it) }
}
