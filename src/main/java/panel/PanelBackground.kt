/* The settings panel's backdrop: its surface colour with rounded corners of radius. */
package panel

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun Modifier.panelBackground(radius: Dp): Modifier =
    background(Color(app.theme.ThemeColors.surface.toULong()), RoundedCornerShape(radius))
