/*
 * Drives a video wallpaper that either plays films or leaves one still frame on screen.
 * renderWallpaperAnimation keeps the player, surface, readiness flag, film shape, active flag and
 * pending job in remembered ValueState holders. It passes them into effects that build, resume,
 * pause and dispose the player. The suspend helpers build a player from the film list and restart
 * at the saved film and position. They also stop playback and grab a frame to keep showing,
 * decoding it from the surface, a key frame or a fallback task. Position and frame data go through
 * AerialSourceDefaults, and frameCache keeps per-film shapes across player instances.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.SurfaceView
import androidx.compose.runtime.MutableState
import compose.platform.AndroidCompositionLocals_androidKt
import app.coins.AerialSettingsStore
import app.collect.EmptyItems
import app.exo.VideoPlayer
import app.exo.VideoPlayerBuilder
import app.exo.VideoPlayerImpl
import app.exo.base.PlayerBase
import app.kids.AerialSourceDefaults
import app.kids.FilmFile
import app.kids.KeyFrame
import app.library.FilmListTask
import app.logging.Log2
import app.media.ClipConfig
import app.media.LiveConfig
import app.media.LiveConfigBuilder
import app.media.LocalConfig
import app.media.MediaEntry
import app.media.MediaInfo
import app.media.RequestInfo
import app.media.clip.ClipConfigBuilder
import app.motion.CollectorRef
import app.refs.RenderFlag
import app.refs.RenderSlot
import app.state.ComposeHelpers
import app.state.ComposerMarkers
import app.state.UiComposer
import app.wallpaper.RawValueState as ValueState
import app.tasks.Coroutines
import app.tasks.TaskDispatchers
import app.tasks.TaskScope
import app.tracks.TrackParameters
import app.tracks.TrackParametersBuilder
import app.tracks.TrackSelector
import app.views.SurfaceViewCallbacks
import java.util.Collections
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException
import `j$`.util.concurrent.ConcurrentHashMap

object VideoWallpaperHelper {

    /**
     * Volatile, so a write on one thread is seen by reads on other threads without locking.
     */
    @Volatile
    @JvmField
    var isRunning = false

    /**
     * Film shapes keyed by film id. Lookups at first composition and in buildPlayer seed
     * shapeState so cropping and scaling are right before the new player reports a size. The
     * concurrent map allows access from any thread.
     */
    @JvmField
    val frameCache = ConcurrentHashMap<String, FilmShape>()

    /** The video wallpaper under the name and argument form ScreensaverScreensKt.AerialContent uses; the cover is set through its alpha. */
    @JvmStatic
    fun ShowWallpaperContent(fadeIn: Boolean, isDoubleTap: Boolean, isSwipeUp: Boolean, home: FilmHolder, fadeOut: Boolean,
            muted: Boolean, cover: ui.animation.CoverSpec, playbackFlag: Boolean, parentComposition: UiComposer, changedFlags: Int) =
        renderWallpaperAnimation(fadeIn, isDoubleTap, isSwipeUp, home, fadeOut, 0L, cover as CollectorRef, playbackFlag,
            parentComposition, changedFlags)

    @JvmStatic
    fun renderWallpaperAnimation(
        fadeIn: Boolean,
        isDoubleTap: Boolean,
        isSwipeUp: Boolean,
        home: FilmHolder,
        fadeOut: Boolean,
        millis: Long,
        cover: CollectorRef,
        playbackFlag: Boolean,
        parentComposition: UiComposer,
        changedFlags: Int
    ) {
        // Must be balanced by the endGroup call below, which both branches reach.
        parentComposition.startGroup(-1451757769)
        // Change flags: two bits per parameter, set from what the composer reports as changed
        val baseFlags = (if (parentComposition.changedBoolean(fadeIn)) 4 else 2) or changedFlags or
            (if (parentComposition.changedBoolean(isDoubleTap)) 32 else 16) or
            (if (parentComposition.changedBoolean(isSwipeUp)) 256 else 128) or
            (if (parentComposition.changedInstance(home)) 2048 else 1024)
        // Each parameter has its own bit slot: fadeIn 2/4, isDoubleTap 16/32, isSwipeUp 128/256,
        // home 1024/2048, fadeOut 8192/16384, millis 65536/131072, cover 524288/1048576,
        // playbackFlag 4194304/8388608. fadeOut is only compared when the caller left its slot
        // (0x6000) empty; otherwise the caller's bits are kept as given.
        val timingFlags = (if ((changedFlags and 0x6000) == 0) baseFlags or (if (parentComposition.changedBoolean(fadeOut)) 16384 else 8192) else baseFlags) or
            (if (parentComposition.changedLong(millis)) 131072 else 65536) or
            (if (parentComposition.changedInstance(cover)) 1048576 else 524288)
        // Same rule for playbackFlag: its slot 0xc00000 is only filled here when changedFlags left
        // it at zero.
        val dirty = if ((0xc00000 and changedFlags) == 0) timingFlags or (if (parentComposition.changedBoolean(playbackFlag)) 8388608 else 4194304) else timingFlags
        // 0x492493 keeps bit 0 plus the lower bit of every slot, and 4793490 equals 0x492492. The
        // body may be skipped only when every slot reads "unchanged" and bit 0 is clear. For
        // example, all eight parameters unchanged with bit 0 clear gives 0x492492, so the
        // comparison is false.
        if (parentComposition.shouldRun(dirty and 1, (dirty and 0x492493) != 4793490)) {
            val context = parentComposition.consume(AndroidCompositionLocals_androidKt.b) as Context
            val empty = ComposerMarkers.empty
            // The remembered slots below are read back in this same order on every run. Adding,
            // removing or reordering a block would hand it another block's value.
            var playerSlot = parentComposition.rememberedValue()
            if (playerSlot === empty) {
                playerSlot = ComposeHelpers.mutableState(null)
                parentComposition.updateRememberedValue(playerSlot)
            }
            val playerState = playerSlot as ValueState
            var surfaceSlot = parentComposition.rememberedValue()
            if (surfaceSlot === empty) {
                surfaceSlot = ComposeHelpers.mutableState(null)
                parentComposition.updateRememberedValue(surfaceSlot)
            }
            val surfaceState = surfaceSlot as ValueState
            var readySlot = parentComposition.rememberedValue()
            if (readySlot === empty) {
                readySlot = ComposeHelpers.mutableState(false)
                parentComposition.updateRememberedValue(readySlot)
            }
            val readyState = readySlot as ValueState
            var shapeSlot = parentComposition.rememberedValue()
            if (shapeSlot === empty) {
                // The first composition takes the shape of the last saved film from frameCache, or
                // null when there is no saved film or no cached entry.
                shapeSlot = ComposeHelpers.mutableState(AerialSourceDefaults.lastFilmPosition()?.first?.let { frameCache[it] })
                parentComposition.updateRememberedValue(shapeSlot)
            }
            val shapeState = shapeSlot as ValueState
            var activeSlot = parentComposition.rememberedValue()
            if (activeSlot === empty) {
                activeSlot = ComposeHelpers.mutableState(false)
                parentComposition.updateRememberedValue(activeSlot)
            }
            val activeState = activeSlot as ValueState
            // True only when the fadeIn slot reads 4 (changed), so the effect is rebuilt with the
            // new fadeIn value.
            val fadeInChanged = (dirty and 0xe) == 4
            var activeEffect = parentComposition.rememberedValue()
            if (fadeInChanged || activeEffect === empty) {
                activeEffect = PlayFlagEffect(fadeIn, activeState, null, 1)
                parentComposition.updateRememberedValue(activeEffect)
            }
            // Keyed on millis and fadeIn, so a change to either cancels and restarts the effect.
            ComposeHelpers.launchedEffect(millis, fadeIn, activeEffect as Function2<*, *, *>, parentComposition)
            // Playback is wanted when fadeIn is set and either the local active flag or the global
            // playback setting is on, or whenever isSwipeUp is set. For example, fadeIn false with
            // isSwipeUp true still gives true.
            val shouldRenderComposable =
                (fadeIn && ((activeState.value as Boolean) || (AerialSettingsStore.playbackEnabled.value as Boolean))) || isSwipeUp
            // These wrappers let the long-running effects read the latest isDoubleTap,
            // playbackFlag, fadeOut and millis values without being restarted when they change.
            val viewUnsafe = ComposeHelpers.updatedState(isDoubleTap, parentComposition)
            val kioskEnabled = ComposeHelpers.updatedState(playbackFlag, parentComposition)
            val shouldUseKiosk = ComposeHelpers.updatedState(fadeOut, parentComposition)
            val result = ComposeHelpers.updatedState(millis, parentComposition)
            var scopeSlot = parentComposition.rememberedValue()
            if (scopeSlot === empty) {
                scopeSlot = ComposeHelpers.coroutineScope(parentComposition)
                parentComposition.updateRememberedValue(scopeSlot)
            }
            val coroutineScope = scopeSlot as TaskScope
            var jobSlot = parentComposition.rememberedValue()
            if (jobSlot === empty) {
                jobSlot = ComposeHelpers.mutableState(null)
                parentComposition.updateRememberedValue(jobSlot)
            }
            val jobState = jobSlot as ValueState
            // Read here so that readiness is one of the keys of the toggle effect.
            val shouldUseVideoPlayer = readyState.value as Boolean
            val renderChanged = parentComposition.changedBoolean(shouldRenderComposable)
            var toggleEffect = parentComposition.rememberedValue()
            if (renderChanged || toggleEffect === empty) {
                toggleEffect = PlaybackToggleEffect(shouldRenderComposable, readyState, playerState, surfaceState, null, 4)
                parentComposition.updateRememberedValue(toggleEffect)
            }
            ComposeHelpers.launchedEffect(shouldRenderComposable, shouldUseVideoPlayer, toggleEffect as Function2<*, *, *>, parentComposition)
            val inputsChanged = parentComposition.changedInstance(home) or parentComposition.changedInstance(coroutineScope) or
                parentComposition.changedInstance(context)
            val coverFlags = dirty and 0x380000
            // coverFlags equal to 1048576 means the caller or the check above flagged cover as
            // changed.
            val resumeChanged = inputsChanged or (coverFlags == 1048576 || parentComposition.changedInstance(cover))
            var resumeAction = parentComposition.rememberedValue()
            if (resumeChanged || resumeAction === empty) {
                resumeAction = ResumeAction(coroutineScope, playerState, home, readyState, context, surfaceState, shapeState, jobState, cover)
                parentComposition.updateRememberedValue(resumeAction)
            }
            // The returned value keys the playback effect below, so each new value restarts that
            // effect.
            val resumeCount = KotlinUtilsKt.lifecycleVersion(resumeAction as Function0<*>, parentComposition)
            val playbackChanged = parentComposition.changedBoolean(shouldRenderComposable) or parentComposition.changedInstance(context) or
                parentComposition.changedInstance(coroutineScope) or parentComposition.changedValue(viewUnsafe) or
                (coverFlags == 1048576 || parentComposition.changedInstance(cover)) or parentComposition.changedInstance(home) or
                parentComposition.changedValue(kioskEnabled) or parentComposition.changedValue(shouldUseKiosk) or
                parentComposition.changedValue(result)
            var playbackEffect = parentComposition.rememberedValue()
            if (playbackChanged || playbackEffect === empty) {
                playbackEffect = PlaybackEffect(
                    shouldRenderComposable, cover, jobState, playerState, context, shapeState, readyState, coroutineScope,
                    viewUnsafe, surfaceState, home, activeState, kioskEnabled, shouldUseKiosk, result, null
                )
                parentComposition.updateRememberedValue(playbackEffect)
            }
            // Restarts when the render decision or resumeCount changes. Changes to the other
            // captured values only rebuild the remembered lambda.
            ComposeHelpers.launchedEffect(shouldRenderComposable, resumeCount, playbackEffect as Function2<*, *, *>, parentComposition)
            val doubleTapChanged = ((dirty and 0x70) == 32) or parentComposition.changedBoolean(shouldRenderComposable) or
                (coverFlags == 1048576 || parentComposition.changedInstance(cover)) or parentComposition.changedInstance(home) or
                parentComposition.changedInstance(coroutineScope) or parentComposition.changedInstance(context)
            var doubleTapEffect = parentComposition.rememberedValue()
            if (doubleTapChanged || doubleTapEffect === empty) {
                doubleTapEffect = DoubleTapEffect(
                    isDoubleTap, shouldRenderComposable, cover, playerState, coroutineScope, home, readyState, context,
                    surfaceState, shapeState, jobState, null
                )
                parentComposition.updateRememberedValue(doubleTapEffect)
            }
            // Keyed on isDoubleTap alone.
            ComposeHelpers.launchedEffectFor(parentComposition, isDoubleTap, doubleTapEffect as Function2<*, *, *>)
            val homeChanged = parentComposition.changedInstance(home)
            var disposeAction = parentComposition.rememberedValue()
            if (homeChanged || disposeAction === empty) {
                // The dispose effect is keyed on Unit, so it is set up once for as long as this
                // call stays in the composition. The remembered action is only rebuilt when home
                // changes.
                disposeAction = ResetOnDispose(home, playerState, readyState, 7)
                parentComposition.updateRememberedValue(disposeAction)
            }
            ComposeHelpers.disposableEffect(Unit, disposeAction as Function1<*, *>, parentComposition)
            // The ratio stays 0 when the shape is null or not known. isAspectRatioMatch treats 0
            // as a match, so no crop is applied.
            val shape = shapeState.value as FilmShape?
            var ratio = 0.0f
            if (shape != null && shape.isKnown) {
                ratio = shape.aspectRatio
            }
            val matches = isAspectRatioMatch(ratio)
            val fill = androidx.compose.foundation.layout.a_2.c
            // CropLayout with the film ratio wraps the fill modifier only when the film and screen
            // proportions differ.
            val modifier = if (!matches) androidx.compose.ui.layout.a_2.a(fill, CropLayout(ratio)) else fill
            // The view callbacks are remembered once and link the created SurfaceView and the
            // player through surfaceState and playerState.
            var viewFactory = parentComposition.rememberedValue()
            if (viewFactory === empty) {
                viewFactory = SurfaceViewCallbacks(surfaceState, playerState, 4)
                parentComposition.updateRememberedValue(viewFactory)
            }
            var viewUpdate = parentComposition.rememberedValue()
            if (viewUpdate === empty) {
                viewUpdate = SurfaceViewCallbacks(playerState, surfaceState, 5)
                parentComposition.updateRememberedValue(viewUpdate)
            }
            androidx.compose.ui.viewinterop.a_2.a(
                viewFactory as Function1<*, *>, modifier, viewUpdate as Function1<*, *>, null, parentComposition, 3078, 20
            )
        } else {
            // Nothing changed and skipping is allowed, so the remembered slots are left untouched.
            parentComposition.skipToGroupEnd()
        }
        // When a restart scope exists, it gets a block holding the same arguments, so a later
        // recomposition can call this again.
        val restartScope = parentComposition.endGroup()
        if (restartScope != null) {
            restartScope.block = WallpaperRecompose(fadeIn, isDoubleTap, isSwipeUp, home, fadeOut, millis, cover, playbackFlag, changedFlags)
        }
    }

    /**
     * Stops playback, records where the film was, and starts a frame fetch when the recorded
     * position is missing or stale.
     */
    @JvmStatic
    fun updateFrame(
        coroutineScope: TaskScope,
        playerState: ValueState,
        kioskManager: FilmHolder,
        readyState: ValueState,
        context: Context,
        surfaceState: ValueState,
        shapeState: ValueState,
        jobState: ValueState,
    ) {
        val player = playerState.value as VideoPlayer? ?: return
        // Id and position are read before resetState releases the player and clears playerState.
        val id = (player as PlayerBase).currentItem()?.id
        val timestamp = (player as VideoPlayerImpl).currentPosition()
        resetState(kioskManager, playerState, readyState)
        if (id != null) {
            AerialSourceDefaults.savedFilmPosition = Pair(id, timestamp)
            val info = AerialSourceDefaults.lastFilmPosition()
            // A frame is requested when nothing is saved, the saved film differs, or the positions
            // are 1500 ms or more apart. For example, saved at 10000 and now 11200 gives 1200, so
            // no request is made.
            if (info == null || info.first != id || Math.abs(info.second - timestamp) >= 1500L) {
                // The job is kept in jobState, so other effects can see the pending frame fetch.
                jobState.value = Coroutines.launch(coroutineScope, block = FrameRequest(id, timestamp, context, surfaceState, shapeState, null, 1))
                return
            }
        }
    }

    @JvmStatic
    fun resetState(kioskManager: FilmHolder, playerState: ValueState, readyState: ValueState) {
        val player = playerState.value as VideoPlayer?
        if (player != null) {
            (player as VideoPlayerImpl).release()
        }
        playerState.value = null
        kioskManager.current = null
        readyState.value = false
        AerialSourceDefaults.liveFrame.value = null
        AerialSourceDefaults.liveFrameKey = null
    }

    @JvmStatic
    suspend fun decodeFrame(
        context: Context,
        surfaceState: ValueState,
        shapeState: ValueState,
        filmId: String,
        position: Long,
        useFrame: Boolean,
    ): Pair<Bitmap, Long>? {
        // Falls back to the screen size when there is no surface or it has not been laid out yet
        // (width or height 0).
        val width = (surfaceState.value as SurfaceView?)?.width?.takeIf { it > 0 } ?: AerialSourceDefaults.screenWidth
        val height = (surfaceState.value as SurfaceView?)?.height?.takeIf { it > 0 } ?: AerialSourceDefaults.screenHeight
        // With useFrame false the surface copy is skipped and decoding starts from the file.
        if (useFrame) {
            val shape = shapeState.value as FilmShape?
            if (isAspectRatioMatch(shape?.aspectRatio ?: 0.0f)) {
                val view = surfaceState.value as SurfaceView?
                if (view != null) {
                    // Copy the frame straight off the surface when it already shows the film uncropped
                    val bitmap = if (KotlinUtilsKt.pixelCopyEnabled == false) null else KotlinUtilsKt.copySurface(view)
                    if (bitmap != null) {
                        return Pair(bitmap, position)
                    }
                }
            }
        }
        val frame = extractKeyFrame(context, filmId, position, width, height)
        if (frame != null) {
            return frame
        }
        // The fallback result may also be null, and then the whole call returns null.
        return Coroutines.withContext(
            TaskDispatchers.background,
            FallbackFrameTask(useFrame, context, filmId, position, width, height, null)
        ) as Pair<Bitmap, Long>?
    }

    @JvmStatic
    suspend fun keepFrameOnDisplay(
        collector: CollectorRef,
        context: Context,
        surfaceState: ValueState,
        shapeState: ValueState,
        kioskManager: FilmHolder,
        playerState: ValueState,
        readyState: ValueState,
        player: VideoPlayer,
    ): Boolean {
        val base = player as PlayerBase
        (base as VideoPlayerImpl).setPlayWhenReady(false)
        val item = base.currentItem() ?: return false
        val film = item.id ?: return false
        val timestamp = (player as VideoPlayerImpl).currentPosition()
        val startTime = SystemClock.elapsedRealtime()
        // On timeout withTimeoutOrNull gives null, so the function returns false without releasing
        // the player.
        val frame = Coroutines.withTimeoutOrNull(
            2500L,
            FrameRequest(film, timestamp, context, surfaceState, shapeState, null, 0)
        ) as Pair<Bitmap, Long>? ?: return false
        // The frame is shown and the collector set to 0 before resetState releases the player.
        AerialSourceDefaults.showFrame(frame.first)
        collector.update(0.0f)
        resetState(kioskManager, playerState, readyState)
        AerialSourceDefaults.savedFilmPosition = Pair(film, timestamp)
        Log2.debug("video wallpaper left on its frame in " + (SystemClock.elapsedRealtime() - startTime) + " ms")
        // Saved with frame.second, the decoded frame's own time, which may differ from timestamp.
        AerialSourceDefaults.saveFrame(frame.first, film, frame.second)
        return true
    }

    @JvmStatic
    suspend fun buildPlayer(
        context: Context,
        shapeState: ValueState,
        readyState: ValueState,
        coroutineScope: TaskScope,
        jobState: ValueState,
        cover: CollectorRef,
        surfaceState: ValueState,
    ): VideoPlayerImpl? {
        val films = Coroutines.withContext(TaskDispatchers.background, FilmListTask(2, null, 2)) as List<FilmFile>
        if (films.isEmpty()) return null
        val saved = AerialSourceDefaults.lastFilmPosition()
        // The index is -1 when nothing is saved or the saved film is no longer in the list.
        val index = films.indexOfFirst { it.id == saved?.first }
        val renderFlag = RenderFlag()
        val renderSlot = RenderSlot()
        // A cached shape is put into shapeState before the scaling mode is chosen below, so the
        // first frames use it.
        if (index >= 0) {
            val cached = frameCache[films[index].id]
            if (cached != null) {
                shapeState.value = cached
            }
        }
        val player = VideoPlayerBuilder(context).build()
        player.setup()
        player.checkThread()
        val parameters = (player.trackSelector as TrackSelector).parameters()
        val builder = TrackParametersBuilder(parameters)
        builder.setMode(1)
        player.setTrackParameters(TrackParameters(builder))
        player.applyDefaults()
        player.setScalingMode(getScaleMode(shapeState.value as FilmShape?))
        player.checkThread()
        // The strategy is changed, and the renderer message sent, only when the current value
        // differs from Int.MIN_VALUE.
        if (player.frameRateStrategy != Int.MIN_VALUE) {
            player.frameRateStrategy = Int.MIN_VALUE
            player.sendRendererMessage(2, Int.MIN_VALUE, 5)
        }
        // Each player gets a new RenderFlag and RenderSlot, so nothing is shared with an earlier
        // player.
        val listener = PlayerFrameListener(renderFlag, renderSlot, player, readyState, shapeState, coroutineScope, jobState, cover)
        player.listeners.add(listener)
        // Each film becomes one MediaEntry whose id is the film id. That id is what the saved
        // position is matched against.
        val items = films.map { film ->
            val clipBuilder = ClipConfigBuilder()
            val emptyList = Collections.EMPTY_LIST
            val liveBuilder = LiveConfigBuilder()
            val uri = Uri.fromFile(film.file)
            // -9223372036854775807L marks an unset duration
            val localConfig = if (uri != null) {
                LocalConfig(uri, null, null, emptyList, null, EmptyItems.NONE, -9223372036854775807L)
            } else {
                null
            }
            MediaEntry(film.id, ClipConfig(clipBuilder), localConfig, LiveConfig(liveBuilder), MediaInfo.EMPTY, RequestInfo.EMPTY)
        }
        // For example, a saved film found at index 3 with 42000 ms starts at item 3, 42000 ms. A
        // film not found starts at item 0, 0 ms.
        player.setMediaItems(items, if (index < 0) 0 else index, if (index >= 0 && saved != null) saved.second else 0L)
        // The surface is attached here only if it already exists.
        val surface = surfaceState.value as SurfaceView?
        if (surface != null) {
            player.setSurfaceView(surface)
        }
        player.prepare()
        return player
    }

    @JvmStatic
    suspend fun extractKeyFrame(
        context: Context,
        filmId: String,
        position: Long,
        width: Int,
        height: Int,
    ): Pair<Bitmap, Long>? {
        // The lookup runs on the background dispatcher, and no file means no frame.
        val filmFile = Coroutines.withContext(
            TaskDispatchers.background,
            FilmLookup(context, filmId, null, 4, false)
        ) as FilmFile? ?: return null
        val startClock = SystemClock.elapsedRealtime()
        val frameAndSourceWidth: KeyFrame?
        try {
            frameAndSourceWidth = Coroutines.withTimeoutOrNull(
                4000L,
                KeyFrameTask(filmFile, filmId, position, width, height, null)
            ) as KeyFrame?
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller still cancels, instead of being logged and
            // turned into null.
            throw e
        } catch (e: Throwable) {
            Log2.debug("video wallpaper key frame in the app failed after ${SystemClock.elapsedRealtime() - startClock} ms: ${e.javaClass.simpleName} ${e.message}")
            return null
        }
        // Null here means withTimeoutOrNull hit the 4000 ms limit.
        if (frameAndSourceWidth == null) {
            Log2.debug("video wallpaper key frame in the app took over 4000 ms")
            return null
        }
        val bitmap = frameAndSourceWidth.bitmap
        // The key frame's time can differ from the requested position. The log shows the offset,
        // and this time, not position, is returned.
        val frameTime = frameAndSourceWidth.timeMs
        Log2.debug(
            "video wallpaper key frame decoded in the app in ${SystemClock.elapsedRealtime() - startClock} ms (" +
                "${frameAndSourceWidth.detail} ${frameAndSourceWidth.elapsedMs} ms, ${frameTime - position} ms off)"
        )
        val name = KotlinUtilsKt.colorName(bitmap)
        // A frame that colorName reports as "green" is discarded, so the caller falls back to its
        // next source.
        if (name == "green") {
            Log2.debug("video wallpaper decoded frame is green; not used")
            return null
        }
        return Pair(bitmap, frameTime)
    }

    @JvmStatic
    fun getScaleMode(shape: FilmShape?): Int {
        return if (isAspectRatioMatch(if (shape != null && shape.isKnown) shape.aspectRatio else 0.0f)) 2 else 1
    }

    // True when the ratio is unknown or within 2% of the screen's proportions
    @JvmStatic
    fun isAspectRatioMatch(f: Float): Boolean {
        if (f <= 0.0f) return true
        // f is taken as width over height. For example, on a 1080×2400 screen, f = 0.45 gives
        // 0.45×2400/1080 = 1.0, a match, while f = 0.5625 gives 1.25, no match.
        return Math.abs((f * AerialSourceDefaults.screenHeight) / AerialSourceDefaults.screenWidth - 1.0f) < 0.02f
    }

    /**
     * extractKeyFrame under the name its continuation LoadContinuation2 calls (the text, start
     * time and sizes it carries are extractKeyFrame's). A call that resumes it (label's top bit
     * set) answers with the frame it carries.
     */
    @JvmStatic
    suspend fun load(context: Context?, filmId: String?, position: Long, width: Int, height: Int): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont ->
            if (cont is LoadContinuation2 && cont.label and Int.MIN_VALUE != 0) cont.result
            else suspend { extractKeyFrame(context!!, filmId!!, position, width, height) }.startCoroutineUninterceptedOrReturn(cont)
        }

    /** decodeFrame for the Kotlin screens' own states. */
    @Suppress("UNCHECKED_CAST")
    suspend fun decodeFrame(context: Context, surfaceState: MutableState<*>, shapeState: MutableState<*>, filmId: String,
            position: Long, useFrame: Boolean): Pair<Bitmap, Long>? =
        decodeFrame(context, ValueStateView(surfaceState as MutableState<Any?>), ValueStateView(shapeState as MutableState<Any?>),
            filmId, position, useFrame)
}
