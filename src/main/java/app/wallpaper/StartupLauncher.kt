/*
 * Shows or hides a wallpaper tile, chooses what to trigger once the home screen is ready, and
 * opens an app at startup. startupLauncher fades layers through the two Fader values and the
 * shared tile holder. resolveTarget parks a pending target while not ready, then consumes it on
 * the next call. launchApp resolves a launch intent, may wait for the network, records boot
 * timings in preferences and hands the intent to the activity.
 */
package app.wallpaper

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.core.content.edit
import app.aerial.ExitRunnable
import app.anim.Fader
import app.kids.ScanRequest
import app.orchard.tv.MainActivity
import app.state.AppEntry
import app.state.BootIds
import app.state.ConnectionState
import app.state.Dispatch
import app.state.HomeHeader
import app.state.Log2
import app.state.NetworkMonitor
import app.state.TileState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A null scan fades everything out and clears the holder. Otherwise the image alpha is reset to 0
 * before loading, so a new tile is drawn starting from invisible.
 */
suspend fun startupLauncher(
    scan: ScanRequest?,
    imageAlpha: Fader,
    holder: MutableState<TileState?>,
    autoStart: Boolean,
    overlayAlpha: Fader,
    spec: LayerSpec,
) {
    if (scan == null) {
        // nothing to show: hide what is on screen, then drop it
        if (holder.value != null) {
            coroutineScope { hideLayers(overlayAlpha, imageAlpha) }
            // Cleared only after coroutineScope returns, which waits for every hide animation it
            // started, so the content stays in place while it fades.
            holder.value = null
        }
        return
    }
    imageAlpha.snapTo(0f)
    // loadTile runs on Dispatchers.Default, keeping the load off the caller's thread; a null
    // result leaves the holder as it was.
    val tile = withContext(Dispatchers.Default) { loadTile(scan) }
    if (tile != null) {
        holder.value = tile
        coroutineScope { showLayers(autoStart, overlayAlpha, imageAlpha, spec) }
    }
}

/**
 * Called repeatedly: while not ready, only the first call stores the current target, and later
 * calls leave it alone. The first ready call consumes it. For example, with keys [abc, def], the
 * pin "tile:abc" triggers abc, "tile:zzz" falls back to abc, and "dock" triggers dispatch.
 */
private suspend fun resolveTarget(
    ready: Boolean,
    pendingHolder: MutableState<String?>,
    stateHolder: MutableState<String?>,
    secondInput: List<AppEntry>,
    dispatch: Dispatch,
    map: MutableMap<String, Any>,
) {
    if (!ready) {
        // not ready yet: keep the current target for later
        if (pendingHolder.value == null) {
            pendingHolder.value = stateHolder.value
        }
        return
    }
    // Waits for the next frame so the trigger runs after the current composition has been applied.
    withFrameNanos { }
    // Any exception from the triggers is swallowed, and the pending value has already been
    // cleared, so a failed pick is not retried.
    runCatching {
        val pin = pendingHolder.value
        pendingHolder.value = null
        val first = secondInput.firstOrNull()?.key
        when {
            pin == null -> {
                if (first != null) HomeHeader.requesterFor(map, first).trigger()
                else dispatch.trigger()
            }
            pin == "dock" -> dispatch.trigger()
            (pin.removePrefix("tile:")) in secondInput.map { it.key } ->
                HomeHeader.requesterFor(map, pin.removePrefix("tile:")).trigger()
            first != null -> HomeHeader.requesterFor(map, first).trigger()
            else -> dispatch.trigger()
        }
    }
}

/**
 * Opens nothing if no intent can be found, either directly or through findListedApp.
 */
suspend fun launchApp(
    activity: MainActivity,
    packageName: String?,
    label: String,
    resolvedName: String?,
    autoStart: Boolean,
) {
    var info: Pair<String, Intent>? = null
    if (packageName != null) {
        // getApplicationInfo throws for an unknown package, and runCatching turns that into null,
        // so the fallback below runs.
        info = runCatching {
            // the Leanback launch intent first, else the plain launcher one
            val intent =
                (activity.packageManager.getLeanbackLaunchIntentForPackage(packageName)
                    ?: activity.packageManager.getLaunchIntentForPackage(packageName))
                    ?.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED,
                    )
            if (intent != null) {
                val name =
                    activity.packageManager
                        .getApplicationLabel(
                            activity.packageManager.getApplicationInfo(packageName, 0)
                        ).toString()
                Pair(name, intent)
            } else {
                null
            }
        }.getOrNull()
    }

    if (info == null) {
        // Gives up after 30 s; a timeout and a not-found result both end in the log line and an
        // early return.
        info = withTimeoutOrNull(30_000L) { findListedApp(resolvedName, activity, packageName) }
        if (info == null) {
            Log2.d("$label: ${resolvedName ?: packageName} not listed; not opening it")
            return
        }
    }
    // Waits for connectivity only when resolvedName is null, and at most for 20 s; the app opens
    // whether or not the wait succeeds.
    if (resolvedName == null && NetworkMonitor.get(activity).state == ConnectionState.Offline) {
        withTimeoutOrNull(20_000L) { awaitOnline(activity) }
    }
    Log2.d("$label: opening ${info.first}, what the TV starts on")
    // record when the app was opened, relative to boot
    activity.getSharedPreferences("system", 0).edit(commit = true) {
        putLong("boot_open_elapsed", SystemClock.elapsedRealtime())
        putLong("boot_open_boot", System.currentTimeMillis() - SystemClock.elapsedRealtime())
        putLong("boot_open_asleep", SystemClock.elapsedRealtime() - SystemClock.uptimeMillis())
        putString("boot_open_boot_id", BootIds.current())
    }
    activity.openedOnBoot = true
    activity.openedAt = SystemClock.uptimeMillis()
    activity.openApp(info.second)
    // Schedules ExitRunnable on the main looper 4 s after opening, only for auto-start runs with a
    // resolved name.
    if (autoStart && resolvedName != null) {
        Handler(Looper.getMainLooper())
            .postDelayed(ExitRunnable(3, activity), 4_000L)
    }
}
