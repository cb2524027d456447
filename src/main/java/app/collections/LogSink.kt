/* Where a part of the app writes its log lines: the app's log (app.log.Log2). */
package app.collections

class LogSink {
    fun write(message: String) = app.log.Log2.log(message)
}
