/* The app's log under the names app.logging uses (see app.log.Log2). */
package app.logging

import app.collections.LogSink

object Log2 {
    @JvmStatic fun debug(message: String) = app.log.Log2.log(message)

    @JvmStatic fun d(message: String) = app.log.Log2.log(message)
}

object Logger {
    @JvmField val entries = app.log.Log2.lines

    @JvmStatic fun log(message: String) = app.log.Log2.log(message)
}

object WallpaperLog {
    @JvmField val sink = LogSink()

    @JvmStatic fun debug(message: String) = sink.write("wallpaper: $message")
}
