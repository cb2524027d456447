/*
 * The wallpaper as the home screen draws it, read from the wallpaper's sources
 * (AerialSourceDefaults): the chosen source's key and kind, its picture and a blurred copy for the
 * frosted shelf, the video file when a sent video is the wallpaper, and, for the live aerial, the
 * clip on and its frame. Reading the picture reads the sources' revision, so a composition that
 * shows it is redrawn when the wallpaper changes. Keys: "daily:latest", "photos:rotate",
 * "photo:<name>" (photos sent from the phone), "videos:<file>", "aerial:live", "input:<id>".
 */
package app.aerial;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.coins.AerialSettingsStore;
import app.coins.Effect;
import app.film.WallpaperStore;
import app.kids.AerialSourceDefaults;
import app.kids.VideoStore;
import core.Pair;
import java.io.File;
import java.util.WeakHashMap;

public final class AerialStore {
    public static final AerialStore INSTANCE = new AerialStore();
    /** The live aerial's current clip id and its frame, when one has been shown. */
    public static final MutableState<Pair> clipBitmaps = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** A blurred picture that stands in for the computed one (e.g. a captured film frame). */
    public static final MutableState<graphics.ImageBitmap> blurState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The live aerial's clip on now. */
    public static final MutableState<Clip> clip = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private static final WeakHashMap<Bitmap, V.h_2> wrapped = new WeakHashMap<>();
    private static Bitmap blurredFrom;
    private static V.h_2 blurred;

    private AerialStore() {}

    public static String sourceId() {
        return AerialSourceDefaults.getCurrentKey();
    }

    public static SourceKind sourceKind() {
        String key = sourceId();
        if (key == null) return SourceKind.System;
        if (key.startsWith("aerial:")) return SourceKind.Aerial;
        if (key.startsWith("videos:")) return SourceKind.Videos;
        return SourceKind.Photos;
    }

    /** A live TV input is the wallpaper. */
    public static boolean isLive() {
        String key = sourceId();
        return key != null && key.startsWith("input:");
    }

    /** The sent video that is the wallpaper, or null. */
    public static String videoPath() {
        String key = sourceId();
        if (key == null || !key.startsWith("videos:") || AerialSourceDefaults.app == null) return null;
        File file = new File(VideoStore.dir(AerialSourceDefaults.app), key.substring("videos:".length()));
        return file.isFile() ? file.getPath() : null;
    }

    /**
     * The picture of the source shown now: the film's still for a film source, a sent photo, or
     * the newest daily photo fetched.
     */
    public static graphics.ImageBitmap currentBitmap() {
        AerialSourceDefaults.revision.getIntValue();
        if (AerialSourceDefaults.app == null) return null;
        SourceKind kind = sourceKind();
        if (kind == SourceKind.Aerial || kind == SourceKind.Videos) {
            Bitmap frame = WallpaperStore.lastFrame.getValue();
            return wrap(frame);
        }
        Bitmap bitmap = AerialSourceDefaults.loadBitmap(AerialSourceDefaults.currentRequest().id);
        return wrap(bitmap);
    }

    // One wrapper a bitmap, so an unchanged picture reads as unchanged.
    private static synchronized graphics.ImageBitmap wrap(Bitmap bitmap) {
        if (bitmap == null) return null;
        V.h_2 image = wrapped.get(bitmap);
        if (image == null) {
            image = new V.h_2(bitmap);
            wrapped.put(bitmap, image);
        }
        return image;
    }

    /** The current picture blurred (shrunk to a sixteenth and drawn back up), or null. */
    public static graphics.ImageBitmap blurredBitmap() {
        graphics.ImageBitmap current = currentBitmap();
        if (current == null) return null;
        Bitmap source = current.asAndroidBitmap();
        synchronized (INSTANCE) {
            if (source != blurredFrom) {
                Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / 16),
                        Math.max(1, source.getHeight() / 16), true);
                blurred = new V.h_2(Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true));
                blurredFrom = source;
            }
            return blurred;
        }
    }

    /** The live aerial's clip as (id, clip), or null when none is on. */
    public static Pair currentClip() {
        Clip c = clip.getValue();
        return c == null ? null : new Pair(c.id(), c);
    }

    /** Blur runs only with the full visual effects. */
    public static boolean isBlurEnabled(AerialStore store) {
        return AerialSettingsStore.effectState.getValue() == Effect.Full;
    }

    /** The current picture as a preview for the screensaver's hint, centred, titled by its source. */
    public Preview preview() {
        graphics.ImageBitmap bitmap = currentBitmap();
        if (bitmap == null) return null;
        return new Preview(bitmap, 0.5f, 0.5f, AerialSourceDefaults.currentRequest().title);
    }
}
