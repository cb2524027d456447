/* An app's icon or banner drawable, drawn once into a bitmap when first asked for. */
package app.apps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class AppIcon implements IconSource {
    public final Drawable drawable;
    /**
     * Result of androidBitmap, null until it is first asked for. After that it is kept and never
     * redrawn, even if the drawable changes.
     */
    private Bitmap bitmap;

    public AppIcon(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public V.h_2 bitmap() {
        // Each call builds a new V.h_2 from the same cached bitmap. It is null when the drawable
        // is null.
        Bitmap b = androidBitmap();
        return b != null ? new V.h_2(b) : null;
    }

    /**
     * Synchronized, so two callers asking at once draw the drawable only once.
     */
    public synchronized Bitmap androidBitmap() {
        if (bitmap == null && drawable != null) {
            // A BitmapDrawable's own bitmap is used as it is, without drawing a copy.
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // A drawable with no intrinsic size reports -1 (a color drawable, for instance).
                // max(1, ...) turns that into a 1x1 bitmap, so createBitmap never gets a zero or
                // negative size.
                int w = Math.max(1, drawable.getIntrinsicWidth());
                int h = Math.max(1, drawable.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new Canvas(bitmap));
            }
        }
        return bitmap;
    }
}
