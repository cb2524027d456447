/*
 * Picks one step of the wallpaper load sequence from the enabled and preview flags, the
 * collector's current value and several shared Compose states, then runs it and returns. Enabled
 * calls animate in, clear isReady, and then either wait for a next film in preview or start a load
 * from the current launch info. Disabled calls may mark the view visible and ready, hand off to
 * loadInContext, or wait and then try one silent load. If that silent load leaves dataState empty,
 * the loader is released on its own executor.
 */
package app.wallpaper

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.kids.AerialSourceDefaults
import app.film.FilmInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

suspend fun CoroutineScope.collectWallpaperState(
    isEnabled: Boolean,
    isPreview: Boolean,
    collector: Animatable<Float, AnimationVector1D>,
    resources: LoaderResources,
    dataState: MutableState<FilmInfo?>,
    helper: KotlinUtilsHolder,
    nextFilmState: MutableState<FilmInfo?>,
    isLoading: MutableState<Boolean>,
    isVisible: MutableState<Boolean>,
    isReady: MutableState<Boolean>,
    wallpaperState: MutableState<FilmInfo?>,
    context: Context,
    cacheState: MutableState<Boolean>
) {
    // Runs only when disabled, outside preview, with data already present and the collector at
    // exactly 0f.
    if (!isEnabled && !isPreview && dataState.value != null && collector.value == 0f) {
        load(resources, helper, dataState, nextFilmState)
    }
    if (!isEnabled && isLoading.value) {
        isVisible.value = true
        isReady.value = true
    }
    if (isEnabled) {
        animateIn(collector, isReady, wallpaperState)
    }
    // Computed before isReady is cleared below; swapping these steps would make awaitNext always
    // false.
    val awaitNext = isEnabled && isReady.value && isPreview && collector.value > 0f
    if (isEnabled) {
        isReady.value = false
    }
    if (awaitNext) {
        // Suspends until nextFilmState becomes non-null or 4000 ms pass. A timeout yields null and
        // snaps the collector to 0f, and either way the call ends here.
        val next = withTimeoutOrNull(4000) {
            snapshotFlow { nextFilmState.value }.filterNotNull().first()
        }
        if (next == null) {
            collector.snapTo(0f)
        }
        return
    }
    if (isEnabled) {
        if (dataState.value == null) {
            collector.snapTo(0f)
        }
        if (!isPreview) {
            val launchInfo = AerialSourceDefaults.currentInfo()
            if (launchInfo != null) {
                loadFromInfo(context, collector, resources, wallpaperState, cacheState, dataState, launchInfo)
            }
        }
        return
    }
    // Disabled while loading: if AerialSourceDefaults.current() is true, loading is handed to
    // loadInContext and nothing below runs.
    if (isLoading.value && AerialSourceDefaults.current()) {
        loadInContext(context, cacheState, isLoading)
        return
    }
    // A collector above 0f with no load running gets 1400 ms for data to arrive; if dataState is
    // still null, it snaps back to 0f.
    if (collector.value > 0f && !isLoading.value) {
        delay(1400)
        if (dataState.value == null) {
            collector.snapTo(0f)
        }
    }
    delay(3000)
    val launchInfo = AerialSourceDefaults.currentInfo()
    // These states are read after the 3000 ms wait, so changes during the wait count. Any set
    // flag, existing data or missing launch info skips the silent load.
    if (cacheState.value || isLoading.value || WallpaperFlags.suppressAutoLoad || dataState.value != null || launchInfo == null) {
        return
    }
    loadFromInfo(
        context, collector, resources, wallpaperState, cacheState, dataState, launchInfo,
        animate = false, notify = false
    )
    // If the unanimated, unnotified load left dataState null, the release is queued on the
    // loader's executor, and runCatching discards any exception thrown while submitting it.
    if (dataState.value == null) {
        val loader = resources.loader
        runCatching {
            loader.executor.execute { loader.release() }
        }
    }
}
