/*
 * Drawing helpers: a surface or a rounded background noted on the node (the headless tree does
 * not draw), and a bitmap cut and scaled to fill a size (centre crop).
 */
package ui.effects;

import android.graphics.Bitmap;
import androidx.compose.ui.Modifier;
import headless.Mods;

public final class Effects {
    private Effects() {}

    public static O.m_2 surface(Modifier modifier, float radius, boolean raised) {
        return O.m_2.with(modifier, new Mods.Note("surface", (raised ? "raised r" : "r") + radius));
    }

    public static O.m_2 roundedBackground(Modifier modifier, Object color, float radius) {
        return O.m_2.with(modifier, new Mods.Note("background", "r" + radius));
    }

    /** The part of bitmap that fills width x height (times scale), scaled to that size. */
    public static Bitmap transformBitmap(Bitmap bitmap, int width, int height, float scale) {
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        float target = (float) w / h;
        int srcW = bitmap.getWidth();
        int srcH = bitmap.getHeight();
        int cropW = srcW;
        int cropH = srcH;
        if ((float) srcW / srcH > target) cropW = Math.max(1, Math.round(srcH * target));
        else cropH = Math.max(1, Math.round(srcW / target));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (srcW - cropW) / 2, (srcH - cropH) / 2, cropW, cropH);
        return Bitmap.createScaledBitmap(cropped, w, h, true);
    }
}
