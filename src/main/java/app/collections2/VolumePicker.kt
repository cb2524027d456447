/*
 * The volume row of the settings panel: icon, title, a bar filled to fraction, the value text;
 * left and right change the volume by a step (onBeltScroll), a click toggles mute.
 */
package app.collections2

import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.components.focusCard
import app.theme.IconKt
import app.theme.MessageIcon
import app.theme.ThemeColors
import headless.Mods
import headless.Tree

@Composable
fun VolumePicker(
    icon: MessageIcon,
    title: String,
    fraction: Float,
    valueText: String,
    max: Int,
    onBeltScroll: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onToggleMute: () -> Unit,
) {
    val keys = Mods.Key { event ->
        val key = ((event as? e0.b_2)?.a ?: event as? KeyEvent)?.takeIf { it.action == KeyEvent.ACTION_DOWN }?.keyCode
        when (key) {
            KeyEvent.KEYCODE_DPAD_LEFT -> { onBeltScroll(-1); true }
            KeyEvent.KEYCODE_DPAD_RIGHT -> { onBeltScroll(1); true }
            else -> false
        }
    }
    focusCard("Row", title, onToggleMute, modifier.then(keys).then(Mods.Note("max", max)), null, 1.02f) {
        IconKt.Icon(icon, ThemeColors.onSurface, 20f, null, 0f, currentComposer, 0, 0)
        Tree.leaf(currentComposer, "Bar", "${Math.round(fraction * 100)}%")
        Tree.leaf(currentComposer, "Text", valueText)
    }
}
