/*
 * The video wallpaper's file-level names as the Java files call them: cache is the film shapes
 * by film id, release lets the video wallpaper go (VideoWallpaperHelper.updateFrame: playback
 * stops, the film's place is kept and its still fetched).
 */
package app.wallpaper;

import android.content.Context;
import j$.util.concurrent.ConcurrentHashMap;

public final class VideoWallpaperKt {
    private VideoWallpaperKt() {}

    public static final ConcurrentHashMap<String, FilmShape> cache = VideoWallpaperHelper.frameCache;

    public static void release(Object scope, C.h0_2 playerState, PlaybackState playback, C.h0_2 readyState, Context context,
            C.h0_2 surfaceState, C.h0_2 shapeState, C.h0_2 jobState) {
        VideoWallpaperHelper.updateFrame((app.tasks.TaskScope) kbridge.W.in(scope), (app.state.ValueState) playerState,
                (FilmHolder) playback, (app.state.ValueState) readyState, context, (app.state.ValueState) surfaceState,
                (app.state.ValueState) shapeState, (app.state.ValueState) jobState);
    }
}
