/*
 * The accessibility service that keeps the home in charge: while it runs, a window of a guarded
 * package (guardedPackages, set by the kids guard) sends the TV back home. It also holds the
 * HDMI-CEC home settings of the "system" preferences (cec_home_input, cec_home_player,
 * cec_home_input_setting), which ConfigReceiver changes and then asks it to reload. With the
 * "system" preference guard_off_in_standby set, it leaves the TV alone while the screen is off.
 * Once connected it starts the kids guard's tick (kids.GuardController), which sets
 * guardedPackages.
 */
package app.orchard.tv.guard;

import android.accessibilityservice.AccessibilityService;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import java.util.Collections;
import java.util.List;

public class HomeGuardService extends AccessibilityService {
    public static volatile HomeGuardService instance;
    /** Uptime when the service connected; null while it is not running. */
    public static volatile Long running;
    public static volatile List<String> guardedPackages = Collections.emptyList();

    public String cecHomeInput;
    public String cecHomePlayer;
    public String cecHomeInputSetting;
    private String foregroundPackage;

    @Override
    protected void onServiceConnected() {
        instance = this;
        running = SystemClock.uptimeMillis();
        reloadCecSettings();
        refresh();
        // The kids guard ticks from here on (after a restart nothing else starts it).
        kids.GuardController.scheduleTick();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED || event.getPackageName() == null) return;
        foregroundPackage = event.getPackageName().toString();
        kids.GuardController.foregroundApp = foregroundPackage.equals(getPackageName()) ? null : foregroundPackage;
        refresh();
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
            running = null;
        }
        super.onDestroy();
    }

    public void reloadCecSettings() {
        SharedPreferences prefs = getSharedPreferences("system", MODE_PRIVATE);
        cecHomeInput = prefs.getString("cec_home_input", null);
        cecHomePlayer = prefs.getString("cec_home_player", null);
        cecHomeInputSetting = prefs.getString("cec_home_input_setting", null);
    }

    /** Sends the TV home when the package in front is guarded. */
    public void refresh() {
        PowerManager power = getSystemService(PowerManager.class);
        if (app.guard.AdbKeeper.isGuardOffInStandby(this) && power != null && !power.isInteractive()) return;
        String pkg = foregroundPackage;
        if (pkg == null) {
            AccessibilityNodeInfo root = getRootInActiveWindow();
            if (root != null && root.getPackageName() != null) pkg = root.getPackageName().toString();
        }
        if (pkg != null && !pkg.equals(getPackageName()) && guardedPackages.contains(pkg)) {
            performGlobalAction(GLOBAL_ACTION_HOME);
        }
    }
}
