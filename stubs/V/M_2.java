/*
 * Stands for androidx.compose.ui.graphics.GraphicsLayerScope (R8 name V.M): y = size (packed),
 * c = alpha, l = scaleX, n = scaleY, g = compositing strategy. The headless composer does not
 * draw, so layer blocks only run on a scope that records these values.
 */
package V;

public class M_2 {
    public long y;
    public float alpha = 1f, scaleX = 1f, scaleY = 1f;
    public int compositingStrategy;

    public void c(float alpha) { this.alpha = alpha; }

    public void l(float scaleX) { this.scaleX = scaleX; }

    public void n(float scaleY) { this.scaleY = scaleY; }

    public void g(int strategy) { this.compositingStrategy = strategy; }
}
