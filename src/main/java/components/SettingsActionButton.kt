/* A button row of the settings pages: icon and title; focus comes through focusRequester. */
package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.components.focusCard
import app.theme.IconKt
import app.theme.MessageIcon
import app.theme.ThemeColors

@Composable
fun SettingsActionButton(
    icon: MessageIcon,
    title: String,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
    modifier: Modifier = Modifier,
) {
    focusCard("Button", title, onClick, modifier, focusRequester, 1.05f) {
        IconKt.Icon(icon, ThemeColors.onSurface, 18f, null, 0f, currentComposer, 0, 0)
    }
}
