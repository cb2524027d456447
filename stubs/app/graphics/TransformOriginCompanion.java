/* Stands for androidx.compose.ui.graphics.TransformOrigin.Center (packed pivot fractions). */
package app.graphics;

public final class TransformOriginCompanion {
    private TransformOriginCompanion() {}

    public static final long center = a.a_2.s(0.5f, 0.5f);
}
