/*
 * The glow behind focused cards and the frost behind the screensaver clock: createGlow draws a
 * picture into an area of a canvas of the given size (a packed Size, width bits high) and softens
 * it by the radius (shrunk by the radius and drawn back up); for a ring, the area's outline is also
 * stroked in the picture's colour at the given width, so a one-pixel picture makes a glowing ring.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.cover.CoverArt;

public final class GlowStyles {
    private GlowStyles() {}

    public static final int activeColor = 0xCCFFFFFF;
    public static final int inactiveColor = 0x33FFFFFF;
    public static final float glowRadius = 18;

    public static V.h_2 createGlow(graphics.ImageBitmap image, long size, CoverArt area, float radiusPx, float widthPx,
            boolean ring) {
        if (image == null) return null;
        int width = Math.max(1, Math.round(Float.intBitsToFloat((int) (size >>> 32))));
        int height = Math.max(1, Math.round(Float.intBitsToFloat((int) size)));
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        RectF rect = new RectF(area.left, area.top, area.right, area.bottom);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Bitmap source = image.asAndroidBitmap();
        canvas.drawBitmap(source, null, rect, paint);
        if (ring && widthPx > 0) {
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(widthPx);
            stroke.setColor(source.getPixel(0, 0));
            canvas.drawRect(rect, stroke);
        }
        int step = Math.max(1, Math.round(radiusPx));
        Bitmap small = Bitmap.createScaledBitmap(out, Math.max(1, width / step), Math.max(1, height / step), true);
        return new V.h_2(Bitmap.createScaledBitmap(small, width, height, true));
    }
}
