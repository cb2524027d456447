/* Stands for androidx.compose.ui.graphics.drawscope.Fill (the fill draw style). */
package paint;

import androidx.compose.ui.graphics.drawscope.Fill;

public final class ColorValue {
    private ColorValue() {}

    public static final Fill FILL = Fill.INSTANCE;
}
