/* A status icon (network, inputs) in a colour; signal (0-4) is the Wi-Fi strength it shows. */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import headless.Mods

@Composable
fun StatusIcon(icon: MessageIcon, color: Color, size: Dp, signal: Int = 4) {
    IconKt.Icon(icon, color.value.toLong(), size.value, androidx.compose.ui.Modifier.then(Mods.Note("signal", signal)), 0f, currentComposer, 0, 0)
}
