/* A settings row: icon, title and an optional trailing text; a click runs onClick. */
package settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.components.focusCard
import app.theme.IconKt
import app.theme.MessageIcon
import app.theme.ThemeColors
import headless.Tree

@Composable
fun SettingItemRow(icon: MessageIcon, title: String, onClick: () -> Unit, trailing: String? = null, modifier: Modifier = Modifier) {
    focusCard("Row", title, onClick, modifier, null, 1.02f) {
        IconKt.Icon(icon, ThemeColors.onSurface, 20f, null, 0f, currentComposer, 0, 0)
        if (trailing != null) Tree.leaf(currentComposer, "Text", trailing)
    }
}
