/*
 * Draws the tile's rim once per size (TileContent.rememberTileRim): a rounded stroke strokePx
 * wide around a widthPx x heightPx tile, insetPx outside it, its corner grown by the inset.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Builds the rim bitmap afresh on each invoke from the five sizes fixed at construction and hands
 * it back wrapped in V.h_2, white on transparency.
 */
public final class TileRimFactory implements kotlin.jvm.functions.Function0<V.h_2> {
    private final int widthPx;
    private final int heightPx;
    private final float cornerPx;
    private final float insetPx;
    private final float strokePx;

    public TileRimFactory(int widthPx, int heightPx, float cornerPx, float insetPx, float strokePx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.cornerPx = cornerPx;
        this.insetPx = insetPx;
        this.strokePx = strokePx;
    }

    @Override
    public V.h_2 invoke() {
        // The bitmap grows by edge on every side so the stroke's outer half fits: widthPx 100,
        // insetPx 4, strokePx 2 give edge 6 and a 112-pixel width; each side is kept at least one
        // pixel.
        float edge = insetPx + strokePx;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(widthPx + 2 * edge)), Math.max(1, Math.round(heightPx + 2 * edge)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(edge, edge);
        // A stroke straddles its path, so growing by inset plus half the stroke puts the rim
        // insetPx outside the tile: grow 5 draws from -5 to 105, covering -6 to 106.
        float grow = insetPx + strokePx / 2;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokePx);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(-grow, -grow, widthPx + grow, heightPx + grow), cornerPx + grow, cornerPx + grow, paint);
        return new V.h_2(bitmap);
    }
}
