package app.state

import app.catalog.AppEntry
import app.config.AppFlags
import app.device.Connection
import app.device.NetworkMonitor
import app.dispatch.Dispatch
import app.frame.FrameCallback
import app.gesture.DragNode
import app.gesture.DragScope
import app.gesture.DragSession
import app.gesture.DragStart
import app.player.VideoPlayer
import app.snapshot.SnapshotRegistry
import app.text.Strings
import app.wallpaper.DragHandler
import app.wallpaper.FilterState
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs [block] as the worker's runner job. While it runs, the worker is registered as running and
 * an apply observer is installed; both are removed again when the block ends or fails.
 */
suspend fun CoroutineScope.runStateWorker(
    worker: StateWorker,
    block: suspend CoroutineScope.(FrameClock) -> Unit,
    frameClock: FrameClock,
) {
    val job = coroutineContext.job
    StateWorker.registerRunner(worker, job)
    val unregister = SnapshotRegistry.registerApplyObserver(ApplyObserver(1, worker))
    val info = worker.info
    StateWorker.runningWorkers.update { it.add(info) }
    try {
        val owners = StateWorker.knownOwners(worker)
        for (i in 0 until owners.size) {
            owners[i].invalidateAll()
        }
        coroutineScope { block(frameClock) }
    } finally {
        unregister.dispose()
        synchronized(worker.lock) {
            if (worker.runnerJob === job) {
                worker.runnerJob = null
            }
            worker.updateStateLocked()
        }
        EmptyMarker.unregister(worker.info)
    }
}

/**
 * Asks the device's system service whether brightness boost is supported and caches the answer
 * in [AppFlags]. Any failure while binding or querying leaves the answer `false`.
 */
suspend fun checkBrightnessBoost(application: Application) {
    if (AppFlags.brightnessBoostSupported || NetworkMonitor.current() == null) return

    // The AIDL class is only on the device: load by name so a missing class fails soft.
    val stubClass = runCatching {
        Class.forName("com.xgimi.aidl.IXgimiService\$Stub")
    }.getOrNull() ?: return

    val context = application.applicationContext
    val binder = CompletableDeferred<IBinder?>()
    val connection = Connection(binder)
    val intent = Intent("com.xgimi.xgimiservice.services.XgimiServices")
        .setPackage("com.xgimi.xgimiservice")
    val bound = runCatching {
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }.getOrDefault(false)
    if (!bound) return

    try {
        // Wait at most 2 s for the connection; on timeout nothing is checked.
        val b = withTimeoutOrNull(2000L) { binder.await() }
        if (b != null) {
            AppFlags.brightnessBoostSupported = runCatching {
                val stub = stubClass.getMethod("asInterface", IBinder::class.java).invoke(null, b)
                val config = Class.forName("com.xgimi.aidl.IXgimiService")
                    .getMethod("getGimiConfig").invoke(stub)
                val features = Class.forName("com.xgimi.aidl.IGimiConfig")
                    .getMethod("getAllFeatureSupport").invoke(config) as? Iterable<*>
                features != null && features.filterNotNull().any { feature ->
                    feature.javaClass.getMethod("getKey").invoke(feature) == "support_brightness_boost" &&
                        feature.javaClass.getMethod("getValue").invoke(feature) == "2"
                }
            }.getOrDefault(false)
        }
    } finally {
        runCatching { context.unbindService(connection) }
    }
}

/**
 * When [target] is one of the [preInstalled] entries, waits for the next frame and then executes
 * the dispatch resolved for it. Failures of the dispatch are ignored.
 */
suspend fun probeDeepLinked(
    target: String?,
    preInstalled: List<AppEntry>,
    deviceHealthProjection: HashMap<*, *>,
) {
    if (target == null) return
    val dispatchedState = target.takeIf {
        preInstalled.any { entry -> entry.id == target }
    } ?: return
    frameClockOf(currentCoroutineContext()).awaitFrame(FrameCallback(22))
    runCatching {
        Dispatch.execute(FilterState.resolveForDispatch(deviceHealthProjection, dispatchedState))
    }
}

/** Runs both checks concurrently and returns whichever result arrives first; both are then cancelled. */
suspend fun CoroutineScope.firstResultOf(first: () -> Boolean, second: () -> Boolean): Boolean {
    val firstCheck = async { first() }
    val secondCheck = async { second() }
    val result = select<Boolean> {
        firstCheck.onAwait { it }
        secondCheck.onAwait { it }
    }
    firstCheck.cancel()
    secondCheck.cancel()
    return result
}

/** After the next frame, executes the dispatch that matches the flag's value (unset, true or false). */
suspend fun dispatchForFlag(
    unknown: Dispatch,
    enabled: Dispatch,
    disabled: Dispatch,
    flag: ValueHolder<Boolean?>,
) {
    frameClockOf(currentCoroutineContext()).awaitFrame(FrameCallback(22))
    runCatching {
        when (flag.value) {
            null -> Dispatch.execute(unknown)
            true -> Dispatch.execute(enabled)
            false -> Dispatch.execute(disabled)
        }
    }
}

/**
 * If no picture has appeared 8 s after starting, counts a miss and moves on to the next film;
 * without auto-advance, a second miss gives up instead.
 */
suspend fun skipIfNoPicture(
    player: VideoPlayer,
    onGiveUp: () -> Unit,
    hasPicture: ValueHolder<Boolean>,
    misses: CounterHolder,
    autoAdvance: ValueHolder<Boolean>,
) {
    if (hasPicture.value) return
    delay(8000L)
    Strings.concat("no picture from ", player.currentFilm()?.id, " after 8000 ms; next film")
    misses.count = misses.count + 1
    if (!autoAdvance.value && misses.count >= 2) {
        onGiveUp()
    } else {
        hasPicture.value = false
        player.next()
        if (player.state() == 1) {
            player.prepare()
        }
    }
}

/** Sets the session's target for [start] and runs the drag with its update and end handlers. */
suspend fun DragScope.runDrag(
    session: DragSession,
    node: DragNode,
    start: DragStart,
    job: Job,
) {
    session.target = DragNode.targetFor(node, start)
    session.drag(DragHandler(node, session, job, this), DragEndHandler(node, session, start, 8))
}
