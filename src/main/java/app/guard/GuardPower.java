/*
 * Whether the home guard (the accessibility service) runs, and turning the TV off through it
 * (the lock-screen global action puts a TV to sleep; Android 9 and later).
 */
package app.guard;

import android.accessibilityservice.AccessibilityService;
import android.os.Build;
import android.util.Log;

import app.orchard.tv.guard.HomeGuardService;

public final class GuardPower {
    public static boolean isGuardActive() {
        return HomeGuardService.running != null;
    }

    public static boolean powerOff(String reason) {
        HomeGuardService service = HomeGuardService.instance;
        if (service == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        Log.i("AerialGuard", "power off: " + reason);
        return service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
    }
}
