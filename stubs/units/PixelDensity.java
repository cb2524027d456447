/* Stands for androidx.compose.ui.unit.Density: toPx of a dp value. */
package units;

public interface PixelDensity extends app.units.DisplayDensity {
    default float toPx(float dp) { return dp * getDensity(); }
}
