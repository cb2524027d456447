/* Decoded video frames kept for reuse across screens, by film id and position (the desugared map type StateSupplier reads). */
package app.wallpaper;

import android.graphics.Bitmap;
import j$.util.concurrent.ConcurrentHashMap;

public final class FramePool {
    private FramePool() {}

    public static final ConcurrentHashMap<String, Bitmap> frameCache = new ConcurrentHashMap<>();
}
