/*
 * Keyed on the live aerial's clip id: when the film store holds a still of that clip, it becomes
 * the clip's bitmap (AerialStore.clipBitmaps as (clip id, bitmap)), which the backdrop shows while
 * the clip loads. A still of another clip is not taken.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import app.aerial.AerialStore;
import app.film.WallpaperStore;
import core.Pair;
import kotlin.jvm.functions.Function2;
import java.util.Objects;

public final class ClipLoadEffect implements Function2 {
    private final String clipId;

    public ClipLoadEffect(String clipId, Object completion, int kind) {
        this.clipId = clipId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Bitmap frame = WallpaperStore.lastFrame.getValue();
        if (clipId != null && frame != null && Objects.equals(WallpaperStore.lastFrameId, clipId)) {
            AerialStore.clipBitmaps.setValue(new Pair(clipId, new V.h_2(frame)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
