/* Parts of the tiles switched off ("shadow", "names"), like SkipLayers for the home's layers. */
package ui.effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object HiddenElements {
    @JvmField val state: MutableState<Set<String>> = mutableStateOf(emptySet())
}
