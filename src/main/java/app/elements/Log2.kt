/* The app's log under the name app.elements uses: buffer is the kept lines, made on first use. */
package app.elements

object Log2 {
    @JvmField val buffer: Lazy<ArrayDeque<String>> = lazy { app.log.Log2.lines }

    @JvmStatic fun append(message: String) = app.log.Log2.log(message)
}
