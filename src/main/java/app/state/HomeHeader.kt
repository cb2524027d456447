/*
 * The home's header pieces: the focus requester of a tile, kept in the grid's requester map by
 * tile key (the boot launch triggers it), and the kids mode header over the grid.
 */
package app.state

import androidx.compose.runtime.Composer
import headless.Mods
import headless.Tree

object HomeHeader {
    @JvmStatic
    fun requesterFor(map: MutableMap<String, Any>, key: String): Dispatch =
        map.getOrPut(key) { Dispatch() } as Dispatch

    /** A header node over the grid while kids mode is on (enabled). */
    @JvmStatic
    fun KidsModeHeader(enabled: Boolean, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) {
        if (!enabled) return
        val node = Tree.leaf(composer, "Header", null)
        node.modifier = (modifier ?: androidx.compose.ui.Modifier).then(Mods.Note("kids", true))
    }
}
