/*
 * The kids guard's tick, run on the main thread: counts the time the foreground app (reported by
 * HomeGuardService in foregroundApp) has been used since the last tick, charges its coins,
 * works out the lock in force (RestrictionStore.sync) and has HomeGuardService send a child back
 * home from an app that is not allowed or out of time. While the limit is active it ticks every
 * 30 seconds; scheduleTick asks for a tick at once after a change, refresh runs one now.
 * phoneJobScheduled and keepJobScheduled record the background jobs asked for.
 */
package kids;

import android.os.Handler;
import android.os.Looper;

import app.coins.RestrictionStore;
import app.orchard.tv.guard.HomeGuardService;

public final class GuardController {
    public static volatile boolean phoneJobScheduled;
    public static volatile boolean keepJobScheduled;
    // Package of the app in front, or null while the home screen is; set by HomeGuardService.
    public static volatile String foregroundApp;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Runnable tick = GuardController::tick;
    static long lastTickAt;

    public static void scheduleTick() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public static void refresh() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.removeCallbacks(tick);
            tick();
        } else {
            scheduleTick();
        }
    }

    static void tick() {
        if (!RestrictionStore.initialized) {
            return;
        }
        long now = System.currentTimeMillis();
        long elapsed = lastTickAt == 0L ? 0L : Math.max(0L, Math.min(now - lastTickAt, 60000L));
        lastTickAt = now;
        String app = foregroundApp;
        if (RestrictionStore.isActive() && app != null && elapsed > 0L) {
            RestrictionStore.trackUsage(elapsed, 0L, now);
            RestrictionStore.recordUse(elapsed, now, app);
        }
        RestrictionStore.setStatus(RestrictionStore.sync(now));
        HomeGuardService service = HomeGuardService.instance;
        if (service != null) {
            service.refresh();
        }
        handler.removeCallbacks(tick);
        if (RestrictionStore.isActive()) {
            handler.postDelayed(tick, 30000L);
        } else {
            lastTickAt = 0L;
        }
    }
}
