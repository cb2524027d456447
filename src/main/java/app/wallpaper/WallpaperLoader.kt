/*
 * The steps collectWallpaperState runs to put a wallpaper film up: loadFromInfo makes a film the
 * one shown (dataState, wallpaperState) and fades it in; load hands the film shown on as the next
 * one; animateIn fades the layer in while a film is set; loadInContext ends a pending load from the
 * cache. LoaderResources.loader releases the film stills on its own thread.
 */
package app.wallpaper

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.film.FilmInfo
import app.log.Log2
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FilmLoader {
    val executor: Executor = Executors.newSingleThreadExecutor()

    fun release() {
        FramePool.frameCache.clear()
    }
}

class LoaderResources(val loader: FilmLoader)

/** The film the last load handed on. */
class KotlinUtilsHolder {
    var last: FilmInfo? = null
}

fun load(resources: LoaderResources, helper: KotlinUtilsHolder, dataState: MutableState<FilmInfo?>,
        nextFilmState: MutableState<FilmInfo?>) {
    helper.last = dataState.value
    nextFilmState.value = dataState.value
}

suspend fun animateIn(collector: Animatable<Float, AnimationVector1D>, isReady: MutableState<Boolean>,
        wallpaperState: MutableState<FilmInfo?>) {
    if (wallpaperState.value != null && isReady.value) collector.animateTo(1f, tween(600))
}

suspend fun loadFromInfo(context: Context, collector: Animatable<Float, AnimationVector1D>, resources: LoaderResources,
        wallpaperState: MutableState<FilmInfo?>, cacheState: MutableState<Boolean>, dataState: MutableState<FilmInfo?>,
        info: FilmInfo, animate: Boolean = true, notify: Boolean = true) {
    dataState.value = info
    wallpaperState.value = info
    cacheState.value = false
    if (notify) Log2.log("wallpaper film ${info.id} loaded")
    if (animate) collector.animateTo(1f, tween(600)) else collector.snapTo(1f)
}

fun loadInContext(context: Context, cacheState: MutableState<Boolean>, isLoading: MutableState<Boolean>) {
    cacheState.value = true
    isLoading.value = false
}
