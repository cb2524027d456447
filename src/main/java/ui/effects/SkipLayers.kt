/* Home layers that a test or a slow TV may switch off (config receiver extra skip_layers). */
package ui.effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SkipLayers {
    @JvmField val known: Set<String> = setOf("aerial", "live", "video", "blur", "clock", "weather", "shelf", "status", "ambient")
    @JvmField val current: MutableState<Set<String>> = mutableStateOf(emptySet())
}
