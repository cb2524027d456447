/*
 * What the screensaver's clock and weather card read: the clock style chosen in the settings,
 * the status line, the place name and the forecast of the weather there.
 */
package viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ScreensaverViewModel(private val clockStyle: Any?) {
    @JvmField val status: MutableState<Any?> = mutableStateOf(null)
    @JvmField val place: MutableState<String?> = mutableStateOf(null)
    @JvmField val forecast: MutableState<Any?> = mutableStateOf(null)

    fun clockStyle(): Any? = clockStyle
}
