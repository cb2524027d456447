/* Reads the dragged value (a Compose state) for WallpaperFiles.observe, which watches it as a snapshot flow. */
package app.input

import androidx.compose.runtime.State

class DragSource(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
