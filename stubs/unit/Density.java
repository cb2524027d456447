/* Stands for androidx.compose.ui.unit.Density: toPx and roundToPx of a dp value. */
package unit;

public interface Density extends units.PixelDensity {
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
