/* Stands for androidx.compose.foundation.shape.RoundedCornerShape under a readable name: wraps the real shape. */
package app.shapes;

public class RoundedShape extends CornerShape {
    public RoundedShape(androidx.compose.ui.graphics.Shape shape) { super(shape); }
}
