/*
 * Keeps network debugging (ADB over TCP on probePort) switched on when the "system" preference
 * keep_adb asks for it, and makes this app's own screensaver the system one (own_screensaver).
 * Both write secure settings, which only works once the app has been granted
 * WRITE_SECURE_SETTINGS; without it they log and change nothing.
 */
package app.guard;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.util.Log;

import java.util.List;

public final class AdbKeeper {
    public static final AdbKeeper INSTANCE = new AdbKeeper();
    public static int probePort = 5555;

    public static boolean isKeepAdb(Context context) {
        return context.getSharedPreferences("system", Context.MODE_PRIVATE).getBoolean("keep_adb", false);
    }

    public static boolean isGuardOffInStandby(Context context) {
        return context.getSharedPreferences("system", Context.MODE_PRIVATE).getBoolean("guard_off_in_standby", false);
    }

    public static void enable(Context context) {
        try {
            Settings.Global.putInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
            Settings.Global.putInt(context.getContentResolver(), "adb_wifi_enabled", 1);
        } catch (SecurityException e) {
            Log.w("AerialGuard", "keep adb: no permission to write secure settings");
        }
    }

    public static void showOwnScreensaver(Context context) {
        Intent dreams = new Intent("android.service.dreams.DreamService").setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(dreams, 0);
        if (found.isEmpty()) {
            return;
        }
        ComponentName own = new ComponentName(context.getPackageName(), found.get(0).serviceInfo.name);
        try {
            Settings.Secure.putString(context.getContentResolver(), "screensaver_components", own.flattenToString());
            Settings.Secure.putInt(context.getContentResolver(), "screensaver_enabled", 1);
        } catch (SecurityException e) {
            Log.w("AerialGuard", "own screensaver: no permission to write secure settings");
        }
    }

    // Applies the saved wishes again (after boot, or when they changed).
    public void sync(Context context) {
        if (isKeepAdb(context)) {
            enable(context);
        }
        if (context.getSharedPreferences("system", Context.MODE_PRIVATE).getBoolean("own_screensaver", false)) {
            showOwnScreensaver(context);
        }
    }
}
