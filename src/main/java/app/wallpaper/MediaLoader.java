/*
 * The loads whose resumption states are LoadContinuation, ReloadContinuation and
 * BitmapContinuation. Each finishes without suspending, so a resumed call (null arguments, state
 * in the continuation) takes its values back from the continuation's fields.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;

public final class MediaLoader {
    private MediaLoader() {}

    /** Moves the launch info shown in source to target, timing the move. */
    public static Object load(Context context, MutableState source, MutableState target, Object continuation) {
        if (continuation instanceof LoadContinuation) {
            LoadContinuation c = (LoadContinuation) continuation;
            if (source == null) { context = c.context; source = c.sourceState; target = c.targetState; }
            c.startTime = android.os.SystemClock.elapsedRealtime();
        }
        if (source != null && target != null) target.setValue(source.getValue());
        return kotlin.Unit.INSTANCE;
    }

    /** Drops the cached pictures so the next load decodes them again. */
    public static Object reload(Object source, Object continuation) {
        synchronized (WallpaperCache.cache) {
            if (source == null) WallpaperCache.cache.clear(); else WallpaperCache.cache.remove(source);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The picture of source at width x height. */
    public static Object loadBitmap(Object source, int width, int height, Object continuation) {
        if (source == null && continuation instanceof BitmapContinuation) return ((BitmapContinuation) continuation).bitmap;
        Bitmap bitmap = WallpaperCache.load(source, width, height, 0.5f, 0.5f);
        if (continuation instanceof BitmapContinuation) ((BitmapContinuation) continuation).bitmap = bitmap;
        return bitmap;
    }
}
