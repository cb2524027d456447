/*
 * ComposeEffectLambda's canvas drawing: the tile's image (the processed one when no icon was given)
 * over the given part of the width. The headless composer never draws, so this runs only on a
 * real DrawScope; the start, end and content callbacks are kept for it.
 */
package app.wallpaper;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class TileDrawer implements m3.c_2 {
    public final m3.a_2 onStart;
    public final m3.a_2 onEnd;
    public final float fillFraction;
    public final V.h_2 state;
    public final V.h_2 derived;
    public final m3.a_2 content;

    public TileDrawer(m3.a_2 onStart, m3.a_2 onEnd, float fillFraction, V.h_2 state, V.h_2 derived, m3.a_2 content) {
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.fillFraction = fillFraction;
        this.state = state;
        this.derived = derived;
        this.content = content;
    }

    @Override
    public Object a(Object scope) {
        V.h_2 image = derived != null ? derived : state;
        if (scope instanceof DrawScope && image != null && image.a != null) {
            android.graphics.Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(((DrawScope) scope).getDrawContext().getCanvas());
            Rect bounds = canvas.getClipBounds();
            canvas.drawBitmap(image.a, new Rect(0, 0, image.a.getWidth(), image.a.getHeight()),
                    new RectF(bounds.left, bounds.top, bounds.left + bounds.width() * fillFraction, bounds.bottom), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
