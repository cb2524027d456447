/* The circle shape under the name ui.shapes.Shapes (see app.shapes.Shapes). */
package ui.shapes

import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val circle: Shape = app.shapes.Shapes.circle
}
