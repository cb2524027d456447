/*
 * The kids guard's tick, run on the main thread: counts the time the foreground app (reported by
 * HomeGuardService in foregroundApp) has been used since the last tick, charges its coins (or,
 * with the home in front, counts the pause that resets the continuous time),
 * works out the lock in force (RestrictionStore.sync), and sets the packages HomeGuardService
 * sends home from: while the limit is active, every app under a lock, else the apps not allowed
 * (when others are blocked; allowed are the tiles of the allowed and study lists) and those the
 * coins no longer open. While the limit is active it ticks every 30 seconds; scheduleTick asks for
 * a tick at once after a change, refresh runs one now.
 * phoneJobScheduled and keepJobScheduled record the background jobs asked for.
 */
package kids;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import app.apps.AppEntry;
import app.apps.AppState;
import app.coins.CoinStatus;
import app.coins.RestrictionStore;
import app.coins.Unblocked;
import app.orchard.tv.guard.HomeGuardService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GuardController {
    public static volatile boolean phoneJobScheduled;
    public static volatile boolean keepJobScheduled;
    // Package of the app in front, or null while the home screen is; set by HomeGuardService.
    public static volatile String foregroundApp;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Runnable tick = GuardController::tick;
    static long lastTickAt;
    // How long the home has been in front since an app was last used.
    static long idleMs;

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

    // The packages of the tiles with these keys, however the lists were set: an app's key is its
    // package, and an input's tile opens its player.
    static Set<String> packagesOf(List<String> keys, PackageManager pm) {
        Set<String> packages = new HashSet<>(keys);
        for (AppEntry entry : AppState.sourceApps) {
            ResolveInfo player = keys.contains(entry.key) ? pm.resolveActivity(entry.source.intent, 0) : null;
            if (player != null) packages.add(player.activityInfo.packageName);
        }
        return packages;
    }

    static List<String> guarded(CoinStatus status) {
        Context context = RestrictionStore.appContext;
        PackageManager pm = context.getPackageManager();
        Set<String> launchable = new HashSet<>();
        for (String category : new String[]{Intent.CATEGORY_LEANBACK_LAUNCHER, Intent.CATEGORY_LAUNCHER}) {
            for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(category), 0)) {
                launchable.add(info.activityInfo.packageName);
            }
        }
        launchable.remove(context.getPackageName());
        boolean locked = status != null && !(status instanceof Unblocked);
        Set<String> allowed = packagesOf(RestrictionStore.getAllowedApps(), pm);
        if (RestrictionStore.isStudyMode()) {
            allowed.addAll(packagesOf(RestrictionStore.getStudyApps(), pm));
        }
        ArrayList<String> guarded = new ArrayList<>();
        for (String pkg : launchable) {
            if (locked || (allowed.contains(pkg) ? !RestrictionStore.canOpen(pkg) : RestrictionStore.isBlockOthers())) {
                guarded.add(pkg);
            }
        }
        return guarded;
    }

    static void tick() {
        if (!RestrictionStore.initialized) {
            return;
        }
        long now = System.currentTimeMillis();
        long elapsed = lastTickAt == 0L ? 0L : Math.max(0L, Math.min(now - lastTickAt, 60000L));
        lastTickAt = now;
        String app = foregroundApp;
        if (RestrictionStore.isActive() && elapsed > 0L) {
            if (app != null) {
                idleMs = 0L;
                RestrictionStore.trackUsage(elapsed, 0L, now);
                RestrictionStore.recordUse(elapsed, now, app);
            } else {
                // the home in front: a pause as long as a break resets the continuous time
                idleMs += elapsed;
                RestrictionStore.trackUsage(0L, idleMs, now);
            }
        }
        CoinStatus status = RestrictionStore.sync(now);
        RestrictionStore.setStatus(status);
        HomeGuardService.guardedPackages = RestrictionStore.isActive() ? guarded(status) : Collections.emptyList();
        HomeGuardService service = HomeGuardService.instance;
        if (service != null) {
            service.refresh();
        }
        handler.removeCallbacks(tick);
        if (RestrictionStore.isActive()) {
            handler.postDelayed(tick, 30000L);
        } else {
            lastTickAt = 0L;
            idleMs = 0L;
        }
    }
}
