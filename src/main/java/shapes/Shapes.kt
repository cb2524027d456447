/* The shapes under the name shapes.Shapes (see app.shapes.Shapes). */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val CIRCLE: Shape = app.shapes.Shapes.circle

    @JvmStatic fun pill(): RoundedCornerShape = app.shapes.Shapes.pill
}
