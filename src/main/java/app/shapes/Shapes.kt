/* The app's shapes: tile corners, pills and circles. The other shape holders hand these on. */
package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmField val tile = RoundedCornerShape(12.dp)
    @JvmField val small = RoundedCornerShape(6.dp)
    @JvmField val pill = RoundedCornerShape(50)
    @JvmField val circle: Shape = CircleShape

    @JvmStatic fun defaultShape(): CornerShape = RoundedShape(tile)
}

object ShapeTokens {
    @JvmField val circle: Shape = Shapes.circle

    @JvmStatic fun rounded(): RoundedShape = RoundedShape(Shapes.tile)
}
