/*
 * The screensaver's idle delay (the screensaver settings' minutes): the home arms it when it comes
 * to the front and again at every key (KeyHandler), and stops it when it goes behind an app. When
 * the delay runs out on the idle home, the screensaver starts (the kids home, whose keys do not
 * come here, starts its own with back). With the system's own screensaver chosen, the system's
 * screen-off timeout is in charge and nothing is armed.
 */
package app.wallpaper;

import android.os.Handler;
import android.os.Looper;
import app.coins.AerialSettingsStore;
import app.coins.Rules;
import app.coins.UserMode;
import app.home.HomeViewModel;
import app.home.Idle;
import app.kids.AerialSourceDefaults;
import app.kids.AerialSourceKind;

public final class ScreensaverIdle {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private ScreensaverIdle() {}

    public static void arm(HomeViewModel vm) {
        stop();
        if (AerialSourceDefaults.defaultSource() == AerialSourceKind.System) return;
        handler.postDelayed(() -> {
            boolean kidsHome = Rules.isEnabled() && Rules.mode() == UserMode.Kids;
            if (!kidsHome && vm.page() instanceof Idle && vm.pendingPackage.getValue() == null) vm.setScreensaver(true);
        }, AerialSettingsStore.screensaverMinutes() * 60_000L);
    }

    public static void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
