/* The picture of the wallpaper source in use: its file path (read off the main thread), then its image. */
package app.personalize

import android.content.Context
import app.kids.AerialSourceDefaults

fun readStoredValue(context: Context): String? {
    if (AerialSourceDefaults.app == null) AerialSourceDefaults.load(context)
    return AerialSourceDefaults.fileFor(AerialSourceDefaults.currentRequest())?.takeIf { it.isFile }?.path
}

fun loadStoredItem(path: String): V.h_2? = AerialSourceDefaults.decodeFile(path)?.let { V.h_2(it) }
