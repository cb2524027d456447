/*
 * Stands for androidx.compose.ui.unit.DensityImpl (R8 name H0.d): a density and font scale. It is
 * every Density alias at once, so the composer's LocalDensity should provide one of these.
 */
package H0;

public final class d_2 implements c_2 {
    private final float density, fontScale;

    public d_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override public float getDensity() { return density; }

    @Override public float getFontScale() { return fontScale; }

    @Override public String toString() { return "Density(" + density + ", " + fontScale + ")"; }
}
