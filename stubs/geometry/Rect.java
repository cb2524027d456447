/* Stands for androidx.compose.ui.geometry.Rect under a readable name. */
package geometry;

public final class Rect extends app.cover.CoverArt {
    public Rect(float left, float top, float right, float bottom) { super(left, top, right, bottom); }
}
