/*
 * Switches the wallpaper between a looping film and a still picture in one suspending call. When
 * the film is enabled it reuses the player in playerState or builds a new one, waits for
 * stoppedFlag to report the first frame, then fades alphaAnimation up. Otherwise it captures a
 * still at the film's current position, saves it to WallpaperStore and fades the film out. To get
 * the still it tries a surface copy, then cached and fresh decodes, then a wait for a quiet
 * surface. The state holders are shared with FilmListener and the WallpaperFilm helpers, so flags
 * can change while this code suspends. Every path that hides the film ends in
 * WallpaperFilm.release, either at once or after a two-minute grace delay.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.SurfaceView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.cache.FilmCacheProvider
import app.film.FilmCatalog
import app.film.FilmPlayerFactory
import app.film.WallpaperStore
import app.log.AppLog
import app.motion.Easings
import app.playback.FilmSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs

/**
 * Every flag is held by reference, so writes made here are seen by the UI and by the listener
 * attached below.
 */
class WallpaperSwitchCoroutine(
    val controller: FilmController,
    val filmEnabled: Boolean,
    val alphaAnimation: Animatable<Float, AnimationVector1D>,
    val context: Context,
    val frameSource: FrameGrabber,
    val playerState: MutableState<ExoPlayer?>,
    val filmStateFlag: MutableState<Boolean>,
    val pictureStateFlag: MutableState<Boolean>,
    val retryFlag: MutableState<Boolean>,
    val stoppedFlag: MutableState<Boolean>,
    val pictureOverFlag: MutableState<Boolean>,
    val surfaceState: MutableState<SurfaceView?>,
    val pausedFlag: MutableState<Boolean>,
    val copiedFrameState: MutableState<CapturedFrame?>,
    val liveFlag: MutableState<Boolean>,
    val filmLoopFlag: MutableState<Boolean>,
    val animationState: MutableState<() -> Unit>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The film is marked hidden before either branch runs, and the picture branch marks it
        // again after its fades, because its awaits can last minutes.
        controller.setFilmShown(false)
        if (filmEnabled) {
            if (playerState.value == null) {
                WallpaperFilm.prepare(alphaAnimation, filmStateFlag, pictureStateFlag)
            }
            // resumePoint is read only when a new player is about to be built. With a reused
            // player it stays null, so the start branch returns right after the fade-in and never
            // calls continueFrom.
            val resumePoint = if (playerState.value == null) WallpaperStore.filmResumePoint() else null
            if (playerState.value == null) {
                // justClosed is cleared before the 2500 ms wait, so only the first start after the
                // panel closes is delayed.
                if (InputPanel.justClosed) {
                    InputPanel.justClosed = false
                    AppLog.d("wallpaper film waits 2500 ms for the input just left to close")
                    delay(2500L)
                }
            }
            var player = playerState.value
            if (player == null) {
                val cache = FilmCacheProvider.cache(context)
                // true below API 24
                val legacy = Build.VERSION.SDK_INT < 24
                // If there is no film resume point, the saved resume point is used instead. Its
                // first is a film id and its second is a position in ms.
                var savedPoint = WallpaperStore.filmResumePoint()
                if (savedPoint == null) {
                    savedPoint = WallpaperStore.savedResumePoint()
                }
                retryFlag.value = false
                val films = FilmCatalog.films(context, savedPoint?.first)
                val firstFilm = films.first()
                // The saved position applies only when the catalog's first film has the saved id.
                // Example: saved ("a", 42000) with first film "a" starts at 42000 ms, while first
                // film "b" starts at 0 ms.
                val startFilm = if (firstFilm.id == savedPoint?.first) firstFilm else null
                val stateRef = kotlin.jvm.internal.Ref.IntRef()
                val countRef = kotlin.jvm.internal.Ref.BooleanRef()
                val newPlayer = FilmPlayerFactory.createPlayer(context, cache, false)
                // Frame-rate switching is turned off, so the player does not ask the display to
                // change its refresh rate for the film.
                newPlayer.setVideoChangeFrameRateStrategy(C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_OFF)
                newPlayer.addListener(
                    FilmListener(countRef, controller, newPlayer, stateRef, stoppedFlag, context, pictureOverFlag),
                )
                controller.source = FilmSource(newPlayer, cache, legacy)
                newPlayer.setMediaSources(
                    films.map { FilmPlayerFactory.mediaSource(it, cache, legacy) },
                    0,
                    if (startFilm != null && savedPoint != null) savedPoint.second else 0L,
                )
                // A surface is attached only if one exists now.
                surfaceState.value?.let { newPlayer.setVideoSurfaceView(it) }
                newPlayer.prepare()
                controller.player = newPlayer
                controller.currentFilm.value = films.first()
                // playerState is published last, after prepare and the controller wiring, so
                // readers of it always get a fully set-up player.
                playerState.value = newPlayer
                player = newPlayer
            }
            AppLog.d(
                "wallpaper film starts (state ${player.playbackState}, ${player.currentMediaItem?.mediaId}" +
                    " at ${player.currentPosition} ms)",
            )
            WallpaperFilm.watch(player, "wallpaper film")
            // Dropping the last frame and its id discards the still from an earlier stop, so a
            // later capture starts fresh.
            WallpaperStore.lastFrame.value = null
            WallpaperStore.lastFrameId = null
            // A reused player may be idle, and it would not play from that state, so it is
            // prepared again before playWhenReady is set.
            if (player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            }
            player.playWhenReady = true
            // wait until the film shows its first frame
            snapshotFlow { stoppedFlag.value }.first { it }
            AppLog.d("wallpaper film moving")
            alphaAnimation.animateTo(1f, tween(durationMillis = 1200, easing = Easings.smooth))
            if (resumePoint == null) {
                return
            }
            // Five seconds after the fade-in, continueFrom gets the resume point that was read
            // before the player was built.
            delay(5000L)
            WallpaperFilm.continueFrom(
                context, alphaAnimation, frameSource, pictureStateFlag, pictureOverFlag, playerState, resumePoint,
            )
            return
        }

        // With no player there is nothing to stop, so this branch does nothing.
        val player = playerState.value ?: return
        // When pictureOverFlag is false, no still is captured. The film fades out only when it is
        // visible, not paused and no overlay is shown, and is then released at once.
        if (!pictureOverFlag.value) {
            if (alphaAnimation.value > 0f && !pausedFlag.value && !WallpaperOverlay.shown) {
                WallpaperFilm.fadeOut(context, alphaAnimation, frameSource, surfaceState, pictureStateFlag, player)
            }
            WallpaperFilm.release(frameSource, controller, playerState, stoppedFlag)
            return
        }
        // Playback is paused first, so the position read below stays fixed while frames are
        // captured.
        player.playWhenReady = false
        if (alphaAnimation.value > 0f) {
            val filmId = player.currentMediaItem?.mediaId
            val positionMs = player.currentPosition
            // The capture size follows the surface, or the screen size when there is no surface.
            val width = surfaceState.value?.width ?: WallpaperStore.screenWidth
            val height = surfaceState.value?.height ?: WallpaperStore.screenHeight
            // The total is rendered plus dropped frames. Example: 12 dropped and 600 rendered logs
            // "12 of 612".
            player.videoDecoderCounters?.let { counters ->
                AppLog.d(
                    "wallpaper film dropped ${counters.droppedBufferCount} of " +
                        "${counters.renderedOutputBufferCount + counters.droppedBufferCount} frames",
                )
            }
            // The current picture is read before any capture, so it can be restored if every
            // capture attempt fails.
            val picture = WallpaperStore.currentPicture()

            // a frame copied earlier only counts when it belongs to this film and position
            val pending = copiedFrameState.value
                ?.takeIf { it.filmId == filmId && abs(it.positionMs - positionMs) <= 30000L }
            // Example: with a copy taken at 100000 ms and the film now at 125000 ms, the gap is
            // 25000 and the copy is shown; at 131000 ms it is skipped.
            if (pending != null) {
                WallpaperStore.showFrame(pending.bitmap)
                WallpaperFilm.refresh(controller)
            }
            // The copied frame is always cleared, used or not, so a later switch cannot show it.
            copiedFrameState.value = null

            var frame: Bitmap? = null
            // surfaceCopyWorks is a nullable flag. Both null and true try the surface copy; only
            // false skips it.
            if (WallpaperFilm.surfaceCopyWorks != false) {
                val surface = surfaceState.value
                if (surface != null) {
                    frame = WallpaperFilm.copySurface(surface)
                }
            }
            if (frame == null && filmId != null) {
                if (liveFlag.value) {
                    delay(450L)
                }
                // A cached decode is tried only when frames can be decoded and surface-copy mode
                // is off.
                if (WallpaperFilm.canDecodeFrames(context) && !WallpaperFilm.copiesSurface) {
                    frame = frameSource.grabCached(filmId, positionMs, width, height, false)
                }
                // When the controller has no picture yet, a 320x180 preview is shown at once so
                // the screen is not empty while the full-size decode runs.
                if (frame == null && !controller.hasPicture()) {
                    val preview = frameSource.grab(filmId, positionMs, 320, 180, false)
                    if (preview != null) {
                        WallpaperStore.showFrame(preview)
                        WallpaperFilm.refresh(controller)
                    }
                }
                if (frame == null) {
                    // The full-size grab is tried with its last argument true, then again with
                    // false.
                    frame = frameSource.grab(filmId, positionMs, width, height, true)
                    if (frame == null) {
                        frame = frameSource.grab(filmId, positionMs, width, height, false)
                    }
                }
                // If every capture failed, the earlier picture is restored, but only for the
                // "aerial:live" source and only when a picture was read above.
                if (frame == null && controller.hasPicture()) {
                    if (WallpaperStore.sourceKey() == "aerial:live" && picture != null) {
                        WallpaperStore.restorePicture(picture)
                    }
                }
            }

            if (frame == null) {
                // In surface-copy mode the code waits for the film to go quiet, then copies the
                // whole surface at its own size.
                if (WallpaperFilm.copiesSurface && filmId != null) {
                    val stillCheck = FilmStillCheck(filmLoopFlag, pictureOverFlag)
                    val quiet = coroutineScope { awaitStill(stillCheck, animationState.value) }
                    var copy: Bitmap? = null
                    if (quiet) {
                        val surface = surfaceState.value
                        if (surface != null) {
                            copy = WallpaperFilm.copySurfaceScaled(surface, surface.width, surface.height)
                        }
                    }
                    if (copy != null) {
                        WallpaperStore.saveFrame(copy, filmId, positionMs)
                    }
                    // pictureOverFlag may have changed during the wait. If it is still set, the
                    // film fades over 320 ms when a copy exists and 600 ms without one. Otherwise
                    // the film is hidden and released at once, with alpha snapped to 0 only when
                    // not paused and no overlay is shown.
                    if (pictureOverFlag.value) {
                        AppLog.d(
                            if (copy != null) "wallpaper picture copied from the film left quiet"
                            else "wallpaper film: no frame; back to the last picture",
                        )
                        alphaAnimation.animateTo(
                            0f,
                            tween(durationMillis = if (copy == null) 600 else 320, easing = Easings.smooth),
                        )
                    } else {
                        controller.setFilmShown(false)
                        if (!pausedFlag.value && !WallpaperOverlay.shown) {
                            alphaAnimation.snapTo(0f)
                        }
                        WallpaperFilm.release(frameSource, controller, playerState, stoppedFlag)
                        return
                    }
                } else {
                    AppLog.d("wallpaper film: no frame copied; back to the last picture")
                    alphaAnimation.animateTo(0f, tween(durationMillis = 600, easing = Easings.smooth))
                }
            } else {
                // The frame is saved before any waiting, so the still is stored even if the wait
                // below times out.
                WallpaperStore.saveFrame(frame, filmId ?: "", positionMs)
                if (!controller.hasPicture()) {
                    WallpaperFilm.refresh(controller)
                }
                if (!WallpaperFilm.skipStopWait) {
                    // The wait for the film to stop lasts at most 120000 ms. A timeout returns
                    // null and the code goes on the same way.
                    withTimeoutOrNull(120000L) { awaitStop(filmLoopFlag, pictureOverFlag) }
                }
                if (pictureOverFlag.value) {
                    AppLog.d("wallpaper picture takes over from the stopped film")
                    alphaAnimation.animateTo(0f, tween(durationMillis = 320, easing = Easings.smooth))
                } else {
                    controller.setFilmShown(false)
                    if (!pausedFlag.value && !WallpaperOverlay.shown) {
                        alphaAnimation.snapTo(0f)
                    }
                    WallpaperFilm.release(frameSource, controller, playerState, stoppedFlag)
                    return
                }
            }
            // Reached after either fade to 0, so the film is hidden before the grace delay.
            controller.setFilmShown(false)
        }
        // keep the player around for a while before letting it go
        delay(120000L)
        // If the coroutine is cancelled during the delay, delay throws, so this release does not
        // run.
        WallpaperFilm.release(frameSource, controller, playerState, stoppedFlag)
    }
}
