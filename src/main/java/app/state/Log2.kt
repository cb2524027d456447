/* The app's log under the name app.state uses (see app.log.Log2). */
package app.state

object Log2 {
    @JvmStatic fun d(message: String) = app.log.Log2.log(message)
}
