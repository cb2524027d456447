/*
 * Zero-argument action whose mode is fixed by the constructor that ran. Mode 0 passes the context,
 * a selection and seven states to QuizScreensKt.applySelection. Mode 1 acts only when the player
 * state holds a value. It then logs, calls VideoWallpaperKt.release and launches an AnimationJob
 * for the animatable on the scope, and returns true. Otherwise it returns false. target, holder
 * and extra are untyped and are cast differently in each mode.
 */
package app.wallpaper;

import android.content.Context;

/** Applies a selection ({@code mode} 0) or releases the video wallpaper ({@code mode} 1). */
public final class WallpaperAction implements m3.a_2 {
    public final int mode;
    public final Context context;
    public final Object target;
    public final C.h0_2 firstState;
    public final C.h0_2 secondState;
    public final C.h0_2 thirdState;
    public final C.h0_2 fourthState;
    public final C.h0_2 fifthState;
    public final Object holder;
    public final Object extra;

    /**
     * Mode 0: holder stores a state and extra a counter state, matching the casts in case 0.
     */
    public WallpaperAction(Context context, B2.g_2 target, C.h0_2 firstState, C.h0_2 secondState, C.h0_2 thirdState, C.h0_2 fourthState, C.h0_2 fifthState, C.h0_2 holder, C.n0_2 extra) {
        mode = 0;
        this.context = context;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                {
                    B2.g_2 selection = (B2.g_2) this.target;
                    C.h0_2 holderState = (C.h0_2) this.holder;
                    C.n0_2 counterState = (C.n0_2) this.extra;
                    QuizScreensKt.applySelection(context, selection, this.firstState, secondState, thirdState, fourthState, fifthState, holderState, counterState);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                    PlaybackState playback = (PlaybackState) this.holder;
                    l.c_2 animatable = (l.c_2) this.extra;
                    C.h0_2 playerState = this.firstState;
                    boolean released;
                    // A null player means nothing is released, no job starts and the result is
                    // false.
                    if ((androidx.media3.exoplayer.ExoPlayer) playerState.getValue() == null) {
                        released = false;
                    } else {
                        app.log.Log2.log("video wallpaper lets go as Aerial stops");
                        VideoWallpaperKt.release(scope, playerState, playback, secondState, context, thirdState, fourthState, fifthState);
                        // The AnimationJob is launched only after release returns.
                        x3.C_2.q(scope, null, new AnimationJob(animatable, null, 7), 3);
                        released = true;
                    }
                    return released;
                }
        }
    }

    /**
     * Mode 1: target stores the scope, holder the playback state and extra the animatable;
     * firstState must be the player state that is checked for null.
     */
    public WallpaperAction(kotlinx.coroutines.CoroutineScope target, C.h0_2 firstState, PlaybackState holder, C.h0_2 secondState, Context context, C.h0_2 thirdState, C.h0_2 fourthState, C.h0_2 fifthState, l.c_2 extra) {
        mode = 1;
        this.target = target;
        this.firstState = firstState;
        this.holder = holder;
        this.secondState = secondState;
        this.context = context;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.extra = extra;
    }
}
