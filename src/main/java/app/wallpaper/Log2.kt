/* The app's log (app.log.Log2) under the name the wallpaper code uses. */
package app.wallpaper

object Log2 {
    @JvmStatic fun d(message: String) = app.log.Log2.log(message)
}
