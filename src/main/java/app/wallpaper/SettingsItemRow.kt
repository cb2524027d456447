/*
 * One row of the settings panel on the headless tree: a focusable, clickable "Row" node whose text
 * is the row's title, with its trailing text (a summary or "›") as a child and its icon and badge
 * colour as notes. The settings screens call it as a composable (SettingsItemRow(...)) or, from
 * their hand-driven composables, through show and Content with an explicit composer.
 */
package app.wallpaper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import app.theme.MessageIcon
import headless.Mods
import headless.Tree

object SettingsItemRow {
    @Composable
    operator fun invoke(
        icon: MessageIcon,
        title: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        focusRequester: FocusRequester? = null,
        selected: Boolean = false,
        trailingText: String? = null,
        badgeColor: Color? = null,
    ) = show(icon, title, onClick, modifier, focusRequester, selected, trailingText, badgeColor, currentComposer, 0, 0)

    @JvmStatic
    fun show(icon: MessageIcon, title: String, onClick: Function0<*>, modifier: Modifier?, focusRequester: Any?,
            selected: Boolean, trailingText: String?, badgeColor: Color?, composer: Composer, changed: Int,
            defaults: Int) {
        var m: Modifier = (modifier ?: Modifier)
            .then(Mods.Focus(focusRequester, null))
            .then(Mods.Click { onClick.invoke(); Unit })
            .then(Mods.Note("icon", icon))
        if (badgeColor != null) m = m.then(Mods.Note("badge", badgeColor))
        if (selected) m = m.then(Mods.Note("selected", true))
        val node = Tree.openNode(composer, "Row")
        node.text = title
        node.modifier = m
        if (trailingText != null) Tree.leaf(composer, "Text", trailingText)
        Tree.closeNode(composer)
    }

    @JvmStatic
    fun Content(icon: MessageIcon, title: String, onClick: Function0<*>, modifier: Modifier?, focusRequester: Any?,
            selected: Boolean, trailingText: String?, badgeColor: Color?, composer: Composer, changed: Int,
            defaults: Int) =
        show(icon, title, onClick, modifier, focusRequester, selected, trailingText, badgeColor, composer, changed, defaults)
}
