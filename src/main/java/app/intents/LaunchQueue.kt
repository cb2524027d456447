/*
 * The settings intents still to try after the first one was started (pending) and when that was
 * (startedAt, uptime). When the home is back within two seconds, the started page did not stay,
 * and the next candidate is started.
 */
package app.intents

import android.content.Context
import android.os.SystemClock

object LaunchQueue {
    @JvmField @Volatile var pending: List<android.content.Intent> = emptyList()
    @JvmField @Volatile var startedAt = 0L

    /** Called when the home comes back to the front. */
    @JvmStatic
    fun onHomeResumed(context: Context) {
        val rest = pending
        if (rest.isEmpty()) return
        if (SystemClock.uptimeMillis() - startedAt > 2000L) {
            pending = emptyList()
            return
        }
        pending = rest.drop(1)
        startedAt = SystemClock.uptimeMillis()
        runCatching { context.startActivity(rest.first()) }
    }
}
