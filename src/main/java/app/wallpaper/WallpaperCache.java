/*
 * Wallpaper pictures cut to the screen: load decodes the picture at source (a file or its path),
 * sampled down to no less than width x height, and crops it to that shape around the focus point
 * (x and y as fractions of the picture, 0.5 being the centre), then scales it to the size. The last
 * picture a source gave is kept in cache while anything still holds the source.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.util.WeakHashMap;

public final class WallpaperCache {
    private WallpaperCache() {}

    public static final WeakHashMap<Object, Bitmap> cache = new WeakHashMap<>();

    public static Bitmap load(Object source, int width, int height, float x, float y) {
        String path = source instanceof File ? ((File) source).getPath() : String.valueOf(source);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= width
                && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap full = BitmapFactory.decodeFile(path, options);
        if (full == null) return null;
        float scale = Math.max(width / (float) full.getWidth(), height / (float) full.getHeight());
        int cropW = Math.min(full.getWidth(), Math.round(width / scale));
        int cropH = Math.min(full.getHeight(), Math.round(height / scale));
        int left = Math.round(Math.max(0, Math.min(full.getWidth() - cropW, x * full.getWidth() - cropW / 2f)));
        int top = Math.round(Math.max(0, Math.min(full.getHeight() - cropH, y * full.getHeight() - cropH / 2f)));
        Bitmap cut = Bitmap.createBitmap(full, left, top, Math.max(1, cropW), Math.max(1, cropH));
        Bitmap result = Bitmap.createScaledBitmap(cut, Math.max(1, width), Math.max(1, height), true);
        synchronized (cache) {
            cache.put(source, result);
        }
        return result;
    }
}
