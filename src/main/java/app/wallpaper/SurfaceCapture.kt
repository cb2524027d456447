/* Copies each value WallpaperFiles.observe passes on into the target state (the film surface follows the drag). */
package app.wallpaper

import androidx.compose.runtime.MutableState

class SurfaceCapture(
    private val target: MutableState<*>,
    private val completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        (target as MutableState<Any?>).value = value
    }
}
