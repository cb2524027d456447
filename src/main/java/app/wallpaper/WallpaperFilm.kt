/*
 * The wallpaper film's steps that WallpaperSwitchCoroutine takes: prepare the layer, watch the
 * player for the log, go on from where the film stood, fade it out, copy what its surface shows,
 * and release the player. surfaceCopyWorks is null until a surface copy was tried; copiesSurface
 * makes surface copies the way to the still (set where frames cannot be decoded); skipStopWait
 * leaves out the wait for the film to stop. FilmListener is WallpaperFilmListener as the Kotlin
 * code builds it; FilmStillCheck, awaitStill and awaitStop wait for the film to go quiet.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.log.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

object WallpaperFilm {
    @JvmField @Volatile var surfaceCopyWorks: Boolean? = null
    @JvmField @Volatile var copiesSurface = false
    @JvmField @Volatile var skipStopWait = false

    /** The film layer starts hidden, over the picture, which stays until the film moves. */
    suspend fun prepare(alpha: Animatable<Float, AnimationVector1D>, filmState: MutableState<Boolean>,
            pictureState: MutableState<Boolean>) {
        alpha.snapTo(0f)
        filmState.value = true
        pictureState.value = true
    }

    fun watch(player: ExoPlayer, label: String) {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) = AppLog.d("$label: state $state")
            override fun onPlayerError(error: PlaybackException) = AppLog.d("$label failed: ${error.errorCodeName}")
        })
    }

    /** Once the film moves, it goes on at the resume point if it is that film, and the picture gives way. */
    fun continueFrom(context: Context, alpha: Animatable<Float, AnimationVector1D>, frames: FrameGrabber,
            pictureState: MutableState<Boolean>, pictureOver: MutableState<Boolean>,
            playerState: MutableState<ExoPlayer?>, resumePoint: Pair<String, Long>) {
        val player = playerState.value ?: return
        if (player.currentMediaItem?.mediaId == resumePoint.first && player.currentPosition < resumePoint.second) {
            player.seekTo(resumePoint.second)
        }
        AppLog.d("wallpaper film goes on from ${resumePoint.first} at ${resumePoint.second} ms")
        pictureState.value = false
    }

    suspend fun fadeOut(context: Context, alpha: Animatable<Float, AnimationVector1D>, frames: FrameGrabber,
            surfaceState: MutableState<SurfaceView?>, pictureState: MutableState<Boolean>, player: ExoPlayer) {
        pictureState.value = true
        alpha.animateTo(0f, tween(600))
        player.playWhenReady = false
    }

    fun release(frames: FrameGrabber, controller: FilmController, playerState: MutableState<ExoPlayer?>,
            stoppedFlag: MutableState<Boolean>) {
        val player = playerState.value
        playerState.value = null
        controller.player = null
        controller.source = null
        controller.setFilmShown(false)
        stoppedFlag.value = false
        player?.release()
    }

    /** The film effect's disposal (DelayedTaskRunnable kind 0): the player is let go as in release. */
    @JvmStatic fun reset(controller: FilmController, owner: WallpaperState, playerState: app.state.MutableState,
            stoppedFlag: app.state.MutableState) {
        val player = playerState.value as? ExoPlayer
        playerState.value = null
        controller.player = null
        controller.source = null
        controller.setFilmShown(false)
        stoppedFlag.value = false
        player?.release()
    }

    /**
     * Leaving the film on its frame, as SuspendContinuationImpl resumes it: the resumed call hands
     * back the result it was resumed with (the frame's still); a call that was not suspended has none.
     */
    @JvmStatic fun leaveOnFrame(context: Context?, loader: Any?, holder: Any?, player: Any?, path: String?,
            bitmap: Bitmap?, call: SuspendContinuationImpl): Any? {
        if (call.stateBits and Int.MIN_VALUE == 0) return null
        call.stateBits = call.stateBits and Int.MAX_VALUE
        return call.result
    }

    /** The screens read the stored still again. */
    fun refresh(controller: FilmController) = library.WallpaperStore.refresh()

    fun canDecodeFrames(context: Context): Boolean = decoderUnsupported != true

    suspend fun copySurface(surface: SurfaceView): Bitmap? =
        captureSurface(surface).also { surfaceCopyWorks = it != null }

    suspend fun copySurfaceScaled(surface: SurfaceView, width: Int, height: Int): Bitmap? =
        copySurface(surface)?.let { Bitmap.createScaledBitmap(it, width.coerceAtLeast(1), height.coerceAtLeast(1), true) }

    /**
     * The live input as the kids home's wallpaper (ScreensaverScreensKt.AerialContent): the live
     * layer of the process's live holder, shown while show is set and playing while playing is;
     * the film counts as stopped otherwise. The cover's alpha is the layer's progress.
     */
    @JvmStatic
    fun Wallpaper(active: Boolean, show: Boolean, cover: ui.animation.CoverSpec, playing: Boolean, soundOn: Boolean, dim: Boolean,
            loading: Boolean, onReset: Function0<*>, state: WallpaperState, composer: androidx.compose.runtime.Composer, changed: Int) {
        state.stopped.value = !(show && playing)
        val live = LiveHolder.instance ?: return
        liveLayer(show, playing, active && soundOn, live.player, dim, soundOn, (cover as CoverAlpha).ref, loading, composer, changed)
    }
}

/** WallpaperFilmListener built from the Kotlin side's refs and states. */
fun FilmListener(countRef: kotlin.jvm.internal.Ref.BooleanRef, controller: WallpaperState, player: ExoPlayer, stateRef: kotlin.jvm.internal.Ref.IntRef,
        stoppedFlag: MutableState<Boolean>, context: Context, pictureOverFlag: MutableState<Boolean>): Player.Listener =
    WallpaperFilmListener(app.intrinsics.Flag(), controller, player as app.playback.PlayerImpl, app.intrinsics.IntHolder(),
        RawState(stoppedFlag), context, RawState(pictureOverFlag))

class FilmStillCheck(val filmLoop: MutableState<Boolean>, val pictureOver: MutableState<Boolean>)

/** Waits (5 s at most) for the film to stop looping; true when it did while the picture is still wanted. */
suspend fun CoroutineScope.awaitStill(check: FilmStillCheck, animation: () -> Unit): Boolean {
    animation()
    withTimeoutOrNull(5000L) { snapshotFlow { !check.filmLoop.value || !check.pictureOver.value }.first { it } }
    return !check.filmLoop.value && check.pictureOver.value
}

suspend fun awaitStop(filmLoop: MutableState<Boolean>, pictureOver: MutableState<Boolean>) {
    snapshotFlow { !filmLoop.value || !pictureOver.value }.first { it }
}

/** A Kotlin Boolean state seen as the raw app.state.MutableState the Java listener takes. */
class RawState(private val state: MutableState<Boolean>) : app.state.MutableState {
    override var value: Any?
        get() = state.value
        set(v) { state.value = v as Boolean }
    override fun component1(): Any? = state.value
    override fun component2(): (Any?) -> Unit = { value = it }

}

/** app.state.ValueState as the video wallpaper's Kotlin uses it: without a value type. */
typealias RawValueState = app.state.ValueState<Any?>
