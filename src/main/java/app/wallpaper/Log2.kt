/* The wallpaper code's debug log: a line to logcat under the tag Aerial. */
package app.wallpaper

import android.util.Log

object Log2 {
    @JvmStatic
    fun d(message: String) {
        Log.d("Aerial", message)
    }
}
