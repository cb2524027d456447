/*
 * Draws the focus ring of a width x height tile into a bitmap once (LayerDrawAction remembers it
 * by these inputs): a white rounded outline of the given stroke, the padding away from the tile,
 * its corners the tile's corner size plus the padding, with one pixel to spare for smoothing.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

public final class RingBitmapFactory implements Function0 {
    public final float cornerPx;
    public final float strokePx;
    public final float onePx;
    public final float paddingPx;
    public final int width;
    public final int height;

    public RingBitmapFactory(float cornerPx, float strokePx, float onePx, float paddingPx, int width, int height) {
        this.cornerPx = cornerPx;
        this.strokePx = strokePx;
        this.onePx = onePx;
        this.paddingPx = paddingPx;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke() {
        float offset = paddingPx + strokePx + onePx;
        int w = Math.max(1, Math.round(width + 2 * offset));
        int h = Math.max(1, Math.round(height + 2 * offset));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokePx);
        paint.setColor(Color.WHITE);
        float inset = onePx + strokePx / 2;
        float radius = cornerPx + paddingPx + strokePx / 2;
        new Canvas(bitmap).drawRoundRect(new RectF(inset, inset, w - inset, h - inset), radius, radius, paint);
        return new RingBitmap(new V.h_2(bitmap), offset);
    }
}
