/*
 * Stands for androidx.compose.ui.geometry.Rect (a final Kotlin class, so the aliases cannot extend
 * it): left, top, right, bottom. U.c_2, geometry.Area and geometry.Rect are this rectangle under
 * other names; toRect gives the real one.
 */
package app.cover;

import androidx.compose.ui.geometry.Rect;

public class CoverArt {
    public final float left, top, right, bottom;

    public CoverArt(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() { return right - left; }

    public float getHeight() { return bottom - top; }

    public Rect toRect() { return new Rect(left, top, right, bottom); }

    @Override public boolean equals(Object o) {
        if (!(o instanceof CoverArt)) return false;
        CoverArt r = (CoverArt) o;
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    @Override public int hashCode() { return java.util.Arrays.hashCode(new float[]{left, top, right, bottom}); }

    @Override public String toString() { return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")"; }
}
