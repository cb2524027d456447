/*
 * Draws the focus ring bitmap that LayerDrawAction remembers per size: a rounded white stroke
 * around a width x height tile, padding away from it, with a one-unit soft edge outside.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RingBitmapFactory implements kotlin.jvm.functions.Function0<RingBitmap> {
    private final float ringSize;
    private final float stroke;
    private final float onePx;
    private final float padding;
    private final int width;
    private final int height;

    public RingBitmapFactory(float ringSize, float stroke, float onePx, float padding, int width, int height) {
        this.ringSize = ringSize;
        this.stroke = stroke;
        this.onePx = onePx;
        this.padding = padding;
        this.width = width;
        this.height = height;
    }

    @Override
    public RingBitmap invoke() {
        float offset = padding + stroke + onePx;
        int w = Math.max(1, Math.round(width + 2 * offset));
        int h = Math.max(1, Math.round(height + 2 * offset));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.WHITE);
        if (onePx > 0) {
            paint.setMaskFilter(new BlurMaskFilter(onePx, BlurMaskFilter.Blur.NORMAL));
        }
        float inset = onePx + stroke / 2;
        float radius = ringSize / 2;
        new Canvas(bitmap).drawRoundRect(new RectF(inset, inset, w - inset, h - inset), radius, radius, paint);
        return new RingBitmap(new V.h_2(bitmap), offset);
    }
}
