/*
 * The video wallpaper's AndroidView callbacks: kind 4 makes the SurfaceView (kept in its state,
 * the player drawing on it), kind 5 puts the current player on the view when it changes.
 */
package app.views

import android.content.Context
import android.view.SurfaceView
import androidx.compose.runtime.MutableState
import media.FilmPlayer

class SurfaceViewCallbacks(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 4) {
            val view = SurfaceView(arg as Context)
            first.value = view
            (second.value as? FilmPlayer)?.setSurfaceView(view)
            return view
        }
        (first.value as? FilmPlayer)?.setSurfaceView(arg as SurfaceView)
        return Unit
    }
}
