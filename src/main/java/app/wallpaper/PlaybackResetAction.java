/*
 * Runs when playback navigation settles. It consumes the shared pending flag, then either
 * prefetches a page of items into the cache or, when nothing needs loading, reports completion.
 * Prefetching happens when a retry is outstanding, or when navigation was pending while the speed
 * source ran faster than 1. Otherwise onFinished fires only while the global suspended flag is
 * set.
 */
package app.wallpaper;

import app.coins.AerialSettingsStore;
import app.flow.CollectorRef;
import app.functions.Supplier;
import kotlin.Unit;
import app.state.MutableState;

import java.util.HashMap;
import java.util.List;

public final class PlaybackResetAction implements Supplier {
    public final CollectorRef speedSource;
    public final int retryCount;
    public final int pageIndex;
    public final int pageSize;
    public final Supplier onFinished;
    public final MutableState pendingFlag;
    public final List items;
    public final HashMap cache;

    public PlaybackResetAction(CollectorRef speedSource, int retryCount, int pageIndex, int pageSize, Supplier onFinished, MutableState pendingFlag, List items, HashMap cache) {
        this.speedSource = speedSource;
        this.retryCount = retryCount;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.onFinished = onFinished;
        this.pendingFlag = pendingFlag;
        this.items = items;
        this.cache = cache;
    }

    @Override
    public final Object invoke() {
        MutableState pendingFlag = this.pendingFlag;
        // The flag is read before it is cleared below, so a pending navigation is seen exactly
        // once.
        boolean navigating = (Boolean) pendingFlag.getValue();
        boolean commit = false;
        if (navigating && ((Number) this.speedSource.getValue()).floatValue() > 1.0f) {
            commit = true;
        }
        pendingFlag.setValue(false);
        if (this.retryCount > 0 || commit) {
            int i1 = this.pageIndex;
            // A negative page index is treated as 0. The modulo then wraps it into the page: index
            // 13 with pageSize 5 starts at 3. pageSize must be non-zero.
            if (i1 < 0) {
                i1 = 0;
            }
            int start = i1 % this.pageSize;
            TileUtils.prefetchPage(this.items, this.cache, start);
        } else {
            if (((Boolean) AerialSettingsStore.isSuspendedFlag.getValue()).booleanValue() == true) {
                this.onFinished.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
