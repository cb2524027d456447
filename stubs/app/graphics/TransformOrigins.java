/* Stands for androidx.compose.ui.graphics.TransformOrigin.Center (packed pivot fractions). */
package app.graphics;

public final class TransformOrigins {
    private TransformOrigins() {}

    public static final long Center = TransformOriginCompanion.center;
}
