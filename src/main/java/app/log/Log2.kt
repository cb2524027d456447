/*
 * The app's own log: the last lines kept in memory (for the diagnostics page and the config
 * receiver), each also sent to logcat, and appended to the diagnostics file while a diag
 * session runs (app.system.Log2). The other log names (AppLog, ExtraLog, app.logging.*,
 * core.*, app.elements.Log2, app.state.Log2) hand their lines on to here.
 */
package app.log

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Log2 {
    private const val KEEP = 400

    @JvmField val lines = collections.RingBuffer<String>()

    @JvmStatic
    fun log(message: String) {
        val line = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date()) + " " + message
        synchronized(lines) {
            if (lines.size >= KEEP) lines.removeAt(0)
            lines.add(line)
        }
        runCatching { android.util.Log.d("Orchard", message) }
        val session: File? = app.system.Log2.session
        if (session != null) runCatching { session.appendText(line + "\n") }
    }

    @JvmStatic
    fun d(message: String) = log(message)

    /** A copy of the kept lines, oldest first. */
    @JvmStatic
    fun recent(): List<String> = synchronized(lines) { lines.toList() }
}

object AppLog {
    @JvmField val entries = Log2.lines

    @JvmStatic fun d(message: String) = Log2.log(message)

    @JvmStatic fun d(tag: String, message: String) = Log2.log("$tag: $message")
}

object ExtraLog {
    @JvmStatic fun d(message: String) = Log2.log(message)
}
