/* The frame clock of a coroutine context, for the jobs that wait one frame before acting. */
package app.state

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import app.frame.FrameCallback
import kotlin.coroutines.CoroutineContext

class ContextFrameClock(private val context: CoroutineContext) {
    @OptIn(ExperimentalComposeApi::class)
    suspend fun awaitFrame(callback: FrameCallback) = context.monotonicFrameClock.withFrameNanos(callback)
}

fun frameClockOf(context: CoroutineContext) = ContextFrameClock(context)
