/* Home layers that a test or a slow TV may switch off (config receiver extra skip_layers). */
package ui.effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SkipLayers {
    @JvmField val known: Set<String> = setOf("aerial", "live", "video", "blur", "clock", "weather", "shelf", "status", "ambient")
    @JvmField val current: MutableState<Set<String>> = mutableStateOf(emptySet())

    /** Whether the home leaves layer out; read while composing, so a change recomposes. */
    @JvmStatic
    fun skips(layer: String): Boolean = layer in current.value

    /** Runs a layer's content unless it is left out, in a group of its own so the nodes after it keep their places. */
    inline fun layer(composer: Composer, layer: String, content: () -> Unit) {
        composer.startReplaceGroup(layer.hashCode())
        if (!skips(layer)) content()
        composer.endReplaceGroup()
    }
}
