/* The app's log under the names core uses (see app.log.Log2). */
package core

object Log2 {
    @JvmStatic fun log(message: String) = app.log.Log2.log(message)
}

object AppLog {
    @JvmField val entries = app.log.Log2.lines

    @JvmStatic fun log(message: String) = app.log.Log2.log(message)
}

object DebugLog {
    @JvmField val recent = app.log.Log2.lines

    @JvmStatic fun write(message: String) = app.log.Log2.log(message)
}
