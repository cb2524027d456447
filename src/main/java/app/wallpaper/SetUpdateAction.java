/*
 * Records an answer from current state: when invoked, it reads the Set held in enabledState and
 * passes it, the context and the other captured states to QuizScreensKt.recordAnswer with a final
 * false. enabledState is read at call time, not at construction, so the call always sees the
 * latest selection. Each call returns the shared unit value.
 */
package app.wallpaper;

import android.content.Context;

import java.util.Set;

public final class SetUpdateAction implements m3.a_2 {
    public final C.h0_2 enabledState;
    public final Context context;
    public final C.h0_2 pinnedState;
    public final C.h0_2 lastWallpaperState;
    public final C.h0_2 wallpaperIdState;
    public final C.n0_2 cacheState;
    public final C.n0_2 sessionState;
    public final C.h0_2 errorState;

    public SetUpdateAction(C.h0_2 enabledState, Context context, C.h0_2 pinnedState, C.h0_2 lastWallpaperState, C.h0_2 wallpaperIdState, C.n0_2 cacheState, C.n0_2 sessionState, C.h0_2 errorState) {
        this.enabledState = enabledState;
        this.context = context;
        this.pinnedState = pinnedState;
        this.lastWallpaperState = lastWallpaperState;
        this.wallpaperIdState = wallpaperIdState;
        this.cacheState = cacheState;
        this.sessionState = sessionState;
        this.errorState = errorState;
    }

    @Override
    public final Object b() {
        // The cast requires enabledState to hold a Set or null; any other value throws before
        // recordAnswer runs.
        Set value = (Set) enabledState.getValue();
        QuizScreensKt.recordAnswer(context, pinnedState, lastWallpaperState, wallpaperIdState, cacheState, sessionState, errorState, value, false);
        return kotlin.Unit.INSTANCE;
    }
}
