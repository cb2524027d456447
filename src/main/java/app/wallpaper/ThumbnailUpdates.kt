/*
 * The thumbnail loop of InterstitialLoader: while the coroutine runs, each new position that moved
 * gives (a time in ms) is handed to load; onStart runs once first, and onUnavailable when a
 * thumbnail could not be made. onThumbnailUnavailable drops the thumbnail setting's value, so the
 * preview is not asked for again.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance

suspend fun runThumbnailUpdates(
    moved: () -> Any?,
    onStart: () -> Unit,
    onUnavailable: () -> Unit,
    load: suspend (Long) -> Bitmap?,
) {
    onStart()
    snapshotFlow(moved).filterIsInstance<Long>().distinctUntilChanged().collect {
        if (load(it) == null) onUnavailable()
    }
}

fun onThumbnailUnavailable(context: Context, settings: MutableState<Any?>) {
    Log.d("AerialThumbs", "no thumbnail for ${context.packageName}")
    settings.value = null
}
