/* Stands for the shape the chips clip to (named Brush in the code); wraps the real shape. */
package brush;

import androidx.compose.ui.graphics.Shape;

public final class Brush {
    public final Shape shape;

    public Brush(Shape shape) { this.shape = shape; }
}
