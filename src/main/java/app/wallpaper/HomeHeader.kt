/* The home's kids mode header over the grid (HomeContentLambda kind 0). */
package app.wallpaper

import androidx.compose.runtime.Composer
import headless.Mods
import headless.Tree

object HomeHeader {
    /** A header node over the grid while kids mode is on (enabled). */
    @JvmStatic
    fun KidsModeHeader(enabled: Boolean, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) {
        if (!enabled) return
        val node = Tree.leaf(composer, "Header", null)
        node.modifier = (modifier ?: androidx.compose.ui.Modifier).then(Mods.Note("kids", true))
    }
}
