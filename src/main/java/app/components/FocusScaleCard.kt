/*
 * Focusable, clickable surfaces of the settings panel on the headless tree: a "Card" node that
 * takes focus, runs onClick on a click, notes how much it grows when focused, and holds its
 * content. surface.ScaledSurface and components.SettingsActionButton are drawn the same way.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import headless.Mods
import headless.Tree

@Composable
fun FocusScaleCard(onClick: () -> Unit, modifier: Modifier = Modifier, focusedScale: Float = 1.05f, content: @Composable () -> Unit) {
    focusCard("Card", null, onClick, modifier, null, focusedScale, content)
}

@Composable
fun focusCard(kind: String, label: String?, onClick: () -> Unit, modifier: Modifier, requester: Any?, scale: Float, content: @Composable () -> Unit) {
    val node = Tree.openNode(currentComposer, kind)
    node.text = label
    node.modifier = modifier.then(Mods.Focus(requester, null)).then(Mods.Click(onClick)).then(Mods.Note("scale", scale))
    content()
    Tree.closeNode(currentComposer)
}
