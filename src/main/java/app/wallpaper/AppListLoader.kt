/*
 * Holds three coroutine helpers used by the wallpaper and app list UI. crossfadeImage fits a new
 * image on Dispatchers.Default, then either shows it at once or crossfades from the outgoing image
 * by driving an Animatable from 0f to 1f. runDragGestures runs gesture detection, feeding each
 * awaitDrag result back in as the next overSlop, and reports cancellation to the node's event
 * channel. loadAppList starts one async load per activity entry and returns the non-null results
 * in the map's iteration order.
 */
package app.wallpaper

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.apps.loadAppEntry
import app.geometry.CropRegion
import app.geometry.LayoutSize
import app.gesture.DragAction
import app.gesture.DragCancelled
import app.gesture.DragNode
import app.gesture.awaitDrag
import app.gesture.awaitGestures
import app.input.PointerScope
import app.motion.Easings
import app.pointer.PointerTracker
import app.render.RenderImage
import app.units.DisplayDensity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.crossfadeImage(
    image: RenderImage?,
    region: CropRegion?,
    fadeProgress: () -> Float,
    animatable: Animatable<Float, AnimationVector1D>,
    sizeState: MutableState<LayoutSize>,
    currentImage: MutableState<RenderImage?>,
    previousImage: MutableState<RenderImage?>,
    density: DisplayDensity
) {
    // Missing input or a zero layout size clears both image slots and returns before any fitting
    // work.
    if (image == null || region == null) {
        currentImage.value = null
        previousImage.value = null
        return
    }
    if (sizeState.value == LayoutSize.Zero) {
        currentImage.value = null
        previousImage.value = null
        return
    }
    // sizeState is read inside this block, on Dispatchers.Default, when the fit runs.
    val next = withContext(Dispatchers.Default) {
        fitImage(image, region, density, sizeState.value)
    }
    // No current image, or a fade progress under 0.01f (for example 0.005f), shows the new image
    // at once with the animatable at 1f and no crossfade.
    if (currentImage.value == null || fadeProgress() < 0.01f) {
        currentImage.value = next
        previousImage.value = null
        animatable.snapTo(1f)
        return
    }
    // Keep the outgoing image only while it is still mostly visible
    var outgoing = currentImage.value
    // For example, at 0.3f the current image is dropped and any earlier previousImage stays as the
    // outgoing one.
    if (!(animatable.value > 0.5f)) {
        outgoing = null
    }
    previousImage.value = outgoing ?: previousImage.value
    currentImage.value = next
    // Snapping to 0f restarts the 700 ms fade from the beginning even if an earlier one was
    // mid-way. previousImage is cleared only after animateTo returns, so a cancellation during the
    // tween leaves it set.
    animatable.snapTo(0f)
    animatable.animateTo(1f, tween(durationMillis = 700, easing = Easings.standard))
    previousImage.value = null
}

suspend fun CoroutineScope.runDragGestures(
    pointerScope: PointerScope,
    node: DragNode,
    tracker: PointerTracker,
    startHandler: DragStartHandler,
    firstAction: DragAction,
    secondAction: DragAction,
    endHandler: DragEndHandler
) {
    try {
        val axis = node.axis
        // Starts at 0L and then holds the value returned by the previous awaitDrag, which is
        // passed into the next call.
        var overSlop = 0L
        pointerScope.awaitGestures {
            overSlop = awaitDrag(secondAction, overSlop, axis, tracker, endHandler, firstAction, startHandler)
        }
    } catch (e: CancellationException) {
        // trySend does not suspend, and the safe call skips it when events is null. The exception
        // is rethrown only if this scope is no longer active; otherwise the function returns
        // normally.
        node.events?.trySend(DragCancelled)
        if (!isActive) throw e
    }
}

suspend fun CoroutineScope.loadAppList(
    values: LinkedHashMap<String, Pair<ActivityInfo, Boolean>>,
    packages: HashSet<String>,
    excluded: Set<String>?,
    manager: PackageManager,
    cache: HashMap<String, Any>,
    label: String,
    context: Context
): List<Any> {
    // All loads start before any is awaited, so they run concurrently in this scope. awaitAll
    // keeps insertion order, and filterNotNull drops entries for which loadAppEntry returned null.
    val list = ArrayList<Deferred<Any?>>(values.values.size)
    for (info in values.values) {
        val activityInfo = info.first
        val isSystemApp = info.second
        val isWhitelisted = activityInfo.packageName in packages
        // isExcluded is true only when excluded is non-null and contains the package; a
        // null set gives false.
        val isExcluded = excluded != null && activityInfo.packageName in excluded
        list += async {
            loadAppEntry(manager, activityInfo, isSystemApp, cache, isWhitelisted, isExcluded, label, context)
        }
    }
    return list.awaitAll().filterNotNull()
}
