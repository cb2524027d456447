/* Stands for androidx.compose.ui.geometry.Rect under a readable name. */
package geometry;

public final class Area extends app.cover.CoverArt {
    public Area(float left, float top, float right, float bottom) { super(left, top, right, bottom); }
}
