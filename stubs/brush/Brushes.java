/* Stands for the chips' default shape: the real CircleShape (a pill). */
package brush;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class Brushes {
    private Brushes() {}

    private static final Brush DEFAULT = new Brush(RoundedCornerShapeKt.getCircleShape());

    public static Brush defaultBrush() { return DEFAULT; }
}
