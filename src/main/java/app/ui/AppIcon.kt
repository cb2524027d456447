/* An icon of the settings rows in a colour and size (see app.theme.IconKt). */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme.IconKt

@Composable
fun AppIcon(icon: MessageIcon, tint: Color, size: Dp) {
    IconKt.Icon(icon, tint.value.toLong(), size.value, null, 0f, currentComposer, 0, 0)
}
