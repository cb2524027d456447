/*
 * Holds suspend steps for the screensaver, each gated by isEnabled: decoding a frame bitmap,
 * stepping a retry counter after a delay, loading launcher data on the IO dispatcher into produced
 * state, a dispatch that waits a frame, and observing surface drags. The class keeps no state of
 * its own. Callers pass in the Compose states it reads and changes.
 */
package app.wallpaper

import T.t_2
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.withFrameNanos
import app.action.Action
import app.frame.Timeout
import app.input.DragSource
import app.kids.AerialSourceDefaults
import app.personalize.LauncherTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import n.U_2
import o.h0_2

internal class ScreensaverTask(private val isEnabled: Boolean) {

  /**
   * The regular frame is decoded whatever isEnabled is. The alternate frame is decoded only when
   * enabled, otherwise the result is null.
   */
  suspend fun loadBitmap(context: Context, pictures: AerialPrepared, entry: Pair<String, Long>): Bitmap? =
    if (!WallpaperFiles.prefersAlternate(context)) pictures.decodeFrame(entry.first, entry.second, AerialSourceDefaults.targetWidth, AerialSourceDefaults.targetHeight, false)
    else if (!isEnabled) null else pictures.decodeAlternateFrame(entry.first, entry.second, AerialSourceDefaults.targetWidth, AerialSourceDefaults.targetHeight, false)

  suspend fun advanceCounter(pending: MutableState<Boolean>, attempts: MutableIntState, counter: MutableIntState) {
    // After six attempts nothing changes, so pending stays true.
    if (pending.value && isEnabled) {
      if (attempts.intValue < 6) {
        val delays = RetryDelays.delays
        // The current attempt count indexes the delay table before it is raised, so
        // RetryDelays.delays is read at indexes 0 through 5.
        val wait = delays[attempts.intValue]
        delay(wait)
        attempts.intValue = attempts.intValue + 1
        pending.value = false
        // The counter rises only after the wait and the flag reset.
        counter.intValue = counter.intValue + 1
      }
    }
  }

  suspend fun launchTask(context: Context, scope: ProduceStateScope<Any?>) {
    val launcherTask = LauncherTask(isEnabled, context, null, 1)
    val coroutines = Dispatchers.IO
    val task = launcherTask
    // launcherTask runs as the block on the IO dispatcher, and its result becomes the produced
    // value.
    val result = withContext(coroutines, task as suspend CoroutineScope.() -> Any?)
    scope.value = result
  }

  suspend fun runDispatch(scope: CoroutineScope, scrollable: U_2, target: t_2) {
    if (isEnabled) {
      h0_2.e(scrollable, 0 - scrollable.a.intValue)
      withFrameNanos(Timeout(22))
      // Any exception from t_2.b is caught and dropped.
      runCatching { t_2.b(target) }
    }
  }

  suspend fun syncSurface(active: MutableState<Boolean>, source: MutableState<*>, target: MutableState<*>) {
    if (isEnabled) {
      if (active.value) {
        WallpaperFiles.observe(
          DragSource(source, 17),
          Action(28),
          Action(25),
          SurfaceCapture(target, null, 1)
        )
      }
    }
  }
}
