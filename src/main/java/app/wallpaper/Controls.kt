/*
 * Small home controls on the headless tree (HomeScreenKt): the coins button of the top row and the
 * exit dialog (ExitPage) whose confirm opens the home-app choice. Nodes carry their handlers.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import headless.Mods
import headless.Tree

/** The coins button (opens the coins page): clickable and focusable only when interactive. */
fun coinsButton(active: Boolean, interactive: Boolean, onClick: Function0<*>?, composer: Composer, changed: Int) {
    val node = Tree.openNode(composer, "CoinsButton")
    if (interactive && onClick != null) {
        node.modifier = Modifier.then(Mods.Focus(null, null)).then(Mods.Click { onClick.invoke(); Unit })
    }
    if (active) Tree.leaf(composer, "Active", null)
    Tree.closeNode(composer)
}

/** The exit dialog: shown while open; its confirm node runs onConfirm. */
fun exitDialog(open: Boolean, onConfirm: Function0<*>?, composer: Composer, changed: Int) {
    if (!open) return
    Tree.openNode(composer, "ExitDialog")
    val confirm = Tree.openNode(composer, "Confirm")
    if (onConfirm != null) {
        confirm.modifier = Modifier.then(Mods.Focus(null, null)).then(Mods.Click { onConfirm.invoke(); Unit })
    }
    Tree.closeNode(composer)
    Tree.closeNode(composer)
}
