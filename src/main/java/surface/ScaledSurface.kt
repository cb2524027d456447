/* A surface that grows when focused, for the panel's choices (see app.components.FocusScaleCard). */
package surface

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.focusCard

/** dispatch is the panel's shared focus dispatcher, noted as the card's focus requester. */
@Composable
fun ScaledSurface(onClick: () -> Unit, modifier: Modifier = Modifier, dispatch: Any? = null, scale: Float = 1.05f, content: @Composable () -> Unit) {
    focusCard("Card", null, onClick, modifier, dispatch, scale, content)
}
