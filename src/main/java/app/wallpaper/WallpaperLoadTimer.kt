/*
 * Suspends in AerialSourceDefaults.waitForBitmap with the bitmap and both parts of info, measuring
 * the wait on the elapsed-realtime clock for the wallpaper log.
 */
package app.wallpaper

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.kids.AerialSourceDefaults
import app.film.FilmInfo
import app.log.ExtraLog

suspend fun loadWithTimer(
    bitmap: Bitmap,
    info: Pair<String, Long>,
    isWallpaper: Boolean,
    collector: Animatable<Float, AnimationVector1D>,
    visibleState: State<Boolean>,
    readyState: MutableState<FilmInfo?>,
    pictureState: MutableState<Boolean>
) {
    val start = SystemClock.elapsedRealtime()
    AerialSourceDefaults.waitForBitmap(bitmap, info.first, info.second)
    if (isWallpaper) ExtraLog.d("wallpaper picture caught up in ${SystemClock.elapsedRealtime() - start} ms")
    // Only wallpaper calls with pictureState set clear that flag. The collector then snaps to 0f
    // only if isReady(visibleState) is false and readyState holds no FilmInfo.
    if (isWallpaper && pictureState.value) {
        pictureState.value = false
        if (!isReady(visibleState) && readyState.value == null) {
            collector.snapTo(0f)
        }
    }
}
