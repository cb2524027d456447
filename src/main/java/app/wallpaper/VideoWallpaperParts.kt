/*
 * The parts VideoWallpaperHelper's composable and suspend steps are built from: its effects
 * (playback follows the layer, the player is built or left on its frame, a double tap leaves it
 * on its frame, the state is reset when the layer goes), its view callbacks and restart block,
 * and the frame decodes (a key frame of a video file, a fallback decode, a frame request that
 * shows or keeps the still). Effects are suspend blocks as LaunchedEffect takes them.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.view.SurfaceView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import app.exo.VideoPlayer
import app.exo.VideoPlayerImpl
import app.kids.AerialSourceDefaults
import app.kids.FilmFile
import app.kids.KeyFrame
import app.library.FilmListTask
import app.motion.CollectorRef
import app.refs.RenderFlag
import app.refs.RenderSlot
import app.state.UiComposer
import app.tasks.TaskScope
import kotlinx.coroutines.CoroutineScope

private typealias VState = RawValueState

fun PlayFlagEffect(fadeIn: Boolean, activeState: VState, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    activeState.value = fadeIn
}

/** The player plays while the layer is to be drawn, and holds still otherwise. */
fun PlaybackToggleEffect(render: Boolean, readyState: VState, playerState: VState, surfaceState: VState, continuation: Any?,
        kind: Int): suspend CoroutineScope.() -> Unit = {
    (playerState.value as VideoPlayerImpl?)?.playWhenReady = render
}

fun ResumeAction(scope: TaskScope, playerState: VState, home: FilmHolder, readyState: VState, context: Context,
        surfaceState: VState, shapeState: VState, jobState: VState, cover: CollectorRef): () -> Unit = {
    VideoWallpaperHelper.updateFrame(scope, playerState, home, readyState, context, surfaceState, shapeState, jobState)
}

/** Builds the player when the layer is to be drawn; when it is not, the film is left on its frame. */
fun PlaybackEffect(render: Boolean, cover: CollectorRef, jobState: VState, playerState: VState, context: Context,
        shapeState: VState, readyState: VState, scope: TaskScope, viewUnsafe: Any?, surfaceState: VState, home: FilmHolder,
        activeState: VState, kioskEnabled: Any?, useKiosk: Any?, result: Any?, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    val player = playerState.value as VideoPlayer?
    if (render && player == null) {
        val built = VideoWallpaperHelper.buildPlayer(context, shapeState, readyState, scope, jobState, cover, surfaceState)
        if (built != null) {
            playerState.value = built
            built.playWhenReady = true
        }
    } else if (!render && player != null) {
        if (!VideoWallpaperHelper.keepFrameOnDisplay(cover, context, surfaceState, shapeState, home, playerState, readyState, player)) {
            VideoWallpaperHelper.resetState(home, playerState, readyState)
        }
    }
}

/** A double tap while the film plays leaves it on its frame. */
fun DoubleTapEffect(doubleTap: Boolean, render: Boolean, cover: CollectorRef, playerState: VState, scope: TaskScope,
        home: FilmHolder, readyState: VState, context: Context, surfaceState: VState, shapeState: VState, jobState: VState,
        continuation: Any?): suspend CoroutineScope.() -> Unit = {
    val player = playerState.value as VideoPlayer?
    if (doubleTap && render && player != null) {
        VideoWallpaperHelper.keepFrameOnDisplay(cover, context, surfaceState, shapeState, home, playerState, readyState, player)
    }
}

fun ResetOnDispose(home: FilmHolder, playerState: VState, readyState: VState, kind: Int): (Any?) -> DisposableEffectResult = {
    object : DisposableEffectResult {
        override fun dispose() = VideoWallpaperHelper.resetState(home, playerState, readyState)
    }
}

/** The layout that crops the film to the screen: its aspect ratio, for the renderer. */
class CropLayout(val ratio: Float)

fun WallpaperRecompose(fadeIn: Boolean, doubleTap: Boolean, swipeUp: Boolean, home: FilmHolder, fadeOut: Boolean, millis: Long,
        cover: CollectorRef, playback: Boolean, changed: Int): (Any?, Any?) -> Unit = { composer, _ ->
    VideoWallpaperHelper.renderWallpaperAnimation(fadeIn, doubleTap, swipeUp, home, fadeOut, millis, cover, playback,
        composer as UiComposer, changed or 1)
}

/** kind 0 gives the film's frame at timestamp; kind 1 decodes it and keeps it as the wallpaper's still. */
fun FrameRequest(filmId: String, timestamp: Long, context: Context, surfaceState: VState, shapeState: VState,
        continuation: Any?, kind: Int): suspend CoroutineScope.() -> Any? = {
    val frame = VideoWallpaperHelper.decodeFrame(context, surfaceState, shapeState, filmId, timestamp, kind == 0)
    if (kind == 1 && frame != null) AerialSourceDefaults.saveFrame(frame.first, filmId, frame.second)
    frame
}

fun FilmLookup(context: Context, filmId: String, continuation: Any?, kind: Int, exact: Boolean): suspend CoroutineScope.() -> FilmFile? = {
    FilmListTask(2, null, 2).invoke(this).firstOrNull { it.id == filmId }
}

fun KeyFrameTask(film: FilmFile, filmId: String, position: Long, width: Int, height: Int, continuation: Any?): suspend CoroutineScope.() -> KeyFrame? = {
    val start = SystemClock.elapsedRealtime()
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(film.file.path)
        retriever.getScaledFrameAtTime(position * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, width, height)
            ?.let { KeyFrame(it, position, "key frame", SystemClock.elapsedRealtime() - start) }
    } finally {
        runCatching { retriever.release() }
    }
}

/** The exact frame, decoded by the platform when the app's key-frame decode gave none. */
fun FallbackFrameTask(useFrame: Boolean, context: Context, filmId: String, position: Long, width: Int, height: Int,
        continuation: Any?): suspend CoroutineScope.() -> Pair<Bitmap, Long>? = {
    val film = FilmLookup(context, filmId, null, 4, false).invoke(this)
    val retriever = MediaMetadataRetriever()
    try {
        film?.let {
            retriever.setDataSource(it.file.path)
            retriever.getScaledFrameAtTime(position * 1000, MediaMetadataRetriever.OPTION_CLOSEST, width, height)
        }?.let { Pair(it, position) }
    } catch (e: RuntimeException) {
        null
    } finally {
        runCatching { retriever.release() }
    }
}

/** Follows the video wallpaper's player: ready at its first frame, its film's shape, not ready on errors. */
class PlayerFrameListener(private val flag: RenderFlag, private val slot: RenderSlot, private val player: VideoPlayerImpl,
        private val readyState: VState, private val shapeState: VState, private val scope: TaskScope,
        private val jobState: VState, private val cover: CollectorRef) : Player.Listener {
    override fun onRenderedFirstFrame() {
        flag.rendered = true
        slot.filmId = player.currentMediaItem?.mediaId
        readyState.value = true
        cover.update(1f)
    }

    override fun onVideoSizeChanged(size: VideoSize) {
        if (size.width <= 0 || size.height <= 0) return
        val shape = FilmShape(size.width * size.pixelWidthHeightRatio / size.height, true)
        shapeState.value = shape
        player.currentMediaItem?.mediaId?.let { VideoWallpaperHelper.frameCache[it] = shape }
    }

    override fun onPlayerError(error: PlaybackException) {
        readyState.value = false
    }
}

object KotlinUtilsKt {
    /** null until a surface copy was tried; false once it failed. */
    @Volatile var pixelCopyEnabled: Boolean? = null

    suspend fun copySurface(view: SurfaceView): Bitmap? = captureSurface(view).also { pixelCopyEnabled = it != null }

    /** A counter that moves on each time the screen's lifecycle starts again; action runs when it stops. */
    fun lifecycleVersion(action: Function0<*>, composer: UiComposer): Int {
        var slot = composer.rememberedValue()
        if (slot === app.state.ComposerMarkers.empty) {
            val version = mutableIntStateOf(0)
            val lifecycle = (composer.consume(compose.platform.AndroidCompositionLocals_androidKt.b) as? LifecycleOwner)?.lifecycle
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) action.invoke()
                if (event == Lifecycle.Event.ON_START) version.intValue++
            }
            lifecycle?.addObserver(observer)
            slot = LifecycleCounter(version, lifecycle, observer)
            composer.updateRememberedValue(slot)
        }
        return (slot as LifecycleCounter).version.intValue
    }

    /** The counter's state; its observer leaves the lifecycle when the counter leaves the composition. */
    private class LifecycleCounter(val version: MutableIntState, val lifecycle: Lifecycle?, val observer: LifecycleEventObserver) :
        RememberObserver {
        override fun onRemembered() {}
        override fun onForgotten() { lifecycle?.removeObserver(observer) }
        override fun onAbandoned() { lifecycle?.removeObserver(observer) }
    }

    /** "green" when green rules the picture (a decoder's empty frame), else "other". */
    fun colorName(bitmap: Bitmap): String {
        val small = Bitmap.createScaledBitmap(bitmap, 8, 8, true)
        var green = 0
        for (x in 0 until 8) for (y in 0 until 8) {
            val c = small.getPixel(x, y)
            if (Color.green(c) > 2 * Color.red(c) + 40 && Color.green(c) > 2 * Color.blue(c) + 40) green++
        }
        return if (green > 48) "green" else "other"
    }
}

/** A state of the Kotlin screens seen as the raw ValueState VideoWallpaperHelper takes. */
class ValueStateView(private val state: MutableState<Any?>) : app.state.ValueState<Any?> {
    override var value: Any?
        get() = state.value
        set(v) { state.value = v }
    override fun component1(): Any? = state.value
    override fun component2(): (Any?) -> Unit = { state.value = it }
}
