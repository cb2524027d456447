/* Stands for androidx.compose.ui.graphics.GraphicsLayerScope under a readable name; it records what is set. */
package app.graphics;

public class LayerScope {
    public interface Density { float value(); }

    public final Density density;
    public float alpha = 1f, translationX, translationY;

    public LayerScope(Density density) { this.density = density; }

    public void setAlpha(float alpha) { this.alpha = alpha; }

    public void setTranslationX(float x) { this.translationX = x; }

    public void setTranslationY(float y) { this.translationY = y; }
}
