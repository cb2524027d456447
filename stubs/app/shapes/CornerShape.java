/* Stands for androidx.compose.foundation.shape.RoundedCornerShape under a readable name: wraps the real shape. */
package app.shapes;

import androidx.compose.ui.graphics.Shape;

public class CornerShape {
    public final Shape shape;

    public CornerShape(Shape shape) { this.shape = shape; }
}
