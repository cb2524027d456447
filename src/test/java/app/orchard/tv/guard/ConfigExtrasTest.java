/*
 * Drives the config receiver the way a shell would: it sends an ordered broadcast with action
 * app.orchard.tv.CONFIG, reads back the result data the receiver left, then checks each store,
 * preference, system setting and service field the extras touch. send is the one path every extra
 * goes through, and it runs the main looper until the final receiver has run. waitFor polls for
 * work that finishes asynchronously. The first test creates and connects HomeGuardService before
 * sending, so the cec_* extras have a live service to land on. The second registers one launcher
 * app so tile export has something to write.
 */
package app.orchard.tv.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;

import app.apps.AppState;
import app.coins.AerialSettingsStore;
import app.coins.Effect;
import app.collections2.SettingsScreenKt;
import app.guard.AdbKeeper;
import app.home.HomeViewModel;
import app.kids.AerialQualityKind;
import app.kids.AerialSourceDefaults;
import app.kids.AerialSourceKind;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import ui.effects.SkipLayers;

// Extras other than kids_* sent as an ordered broadcast to the manifest's receiver change the state they name, and the receiver
// answers with its result data: the settings extras with the adb and guard wishes, the others with what they read or set.
@RunWith(RobolectricTestRunner.class)
public class ConfigExtrasTest {
    /**
     * Returns the result data seen by the last receiver in the ordered chain, which is whatever
     * the config receiver set, or null if none set any. setAction changes the caller's Intent in
     * place and returns it.
     */
    public static String send(Intent extras) {
        // A one-element array lets the anonymous receiver write a value that the enclosing method
        // reads after the broadcast.
        String[] answer = new String[1];
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(extras.setAction("app.orchard.tv.CONFIG"), null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent i) {
                        // As the result receiver, this runs after every receiver matching the
                        // action, so it sees their final result data.
                        answer[0] = getResultData();
                    }
                }, null, 0, null, null);
        // Under Robolectric, ordered broadcasts are delivered through the main looper. Without
        // idling here, answer[0] would still be null on return.
        shadowOf(Looper.getMainLooper()).idle();
        return answer[0];
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 seconds, and idles the main looper each
     * round so posted callbacks can run. On timeout it returns quietly, leaving the caller's next
     * assertion to fail.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void settingsExtrasChangeTheirState() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences system = context.getSharedPreferences("system", Context.MODE_PRIVATE);
        // Seeded so the soft_clock "default" extra below can be seen to remove the key, not just
        // leave it.
        system.edit().putBoolean("soft_clock", true).commit();
        AerialSettingsStore.load(context);
        // A PIN is set first so clear_pin has one to clear, and the null pin hash afterwards
        // proves it.
        AerialSettingsStore.setPin("1234", false);
        // The service must be created and connected before the broadcast, because cec_home_input
        // and cec_home_player are read back from this instance.
        ServiceController<HomeGuardService> guard = Robolectric.buildService(HomeGuardService.class).create();
        guard.get().onServiceConnected();

        // One broadcast carries every settings extra at once. The answer names only keep_adb and
        // guard_off_in_standby, so the rest are checked through their stores. A blank
        // cec_home_player of " " is expected to end up null rather than stored.
        String answer = send(new Intent().putExtra("large_clock", true).putExtra("one_row_home", true)
                .putExtra("screensaver_caption", false).putExtra("home_columns", 7).putExtra("preview_apps", 3)
                .putExtra("diag", true).putExtra("soft_layer", true).putExtra("soft_clock", "default")
                .putExtra("uhd_canvas", true).putExtra("clear_pin", true).putExtra("keep_adb", true)
                .putExtra("adb_probe_port", 5557).putExtra("guard_off_in_standby", true)
                .putExtra("screensaver", "photos").putExtra("effects", "reduced").putExtra("aerial_quality", "4k")
                .putExtra("cec_home_input", "HW2").putExtra("cec_home_player", " "));

        // The answer lists just these two wishes, in this order and separated by one space.
        assertEquals("keep_adb=true guard_off_in_standby=true", answer);
        assertTrue(AerialSettingsStore.largeClockState.getValue() && AerialSettingsStore.oneRowHome.getValue());
        assertFalse(AerialSettingsStore.getScreensaverCaption());
        assertEquals(7, AerialSettingsStore.getColumns());
        assertEquals(3, AerialSettingsStore.previewApps.h());
        assertNull(AerialSettingsStore.getPinHash());
        assertTrue(system.getBoolean("diag", false) && app.system.Log2.session != null);
        assertTrue(system.getBoolean("soft_layer", false) && !system.contains("soft_clock"));
        assertTrue(context.getSharedPreferences("uhd_canvas", Context.MODE_PRIVATE).getBoolean("forced", false));
        // keep_adb sets the global ADB_ENABLED setting to 1, read back through Robolectric's
        // settings provider.
        assertEquals(1, Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
        assertEquals(5557, AdbKeeper.probePort);
        assertEquals(AerialSourceKind.Photos, AerialSourceDefaults.screensaverKind.getValue());
        assertEquals(Effect.Reduced, AerialSettingsStore.effectState.getValue());
        // The extra value "4k" maps to the Uhd quality kind.
        assertEquals(AerialQualityKind.Uhd, AerialSettingsStore.getAerialQuality());
        assertEquals("HW2", guard.get().cecHomeInput);
        assertNull(guard.get().cecHomePlayer);

        // Turning diag off clears the log session field, and the same broadcast sets the probe
        // port back to 5555.
        send(new Intent().putExtra("diag", false).putExtra("adb_probe_port", 5555));
        assertNull(app.system.Log2.session);

        // guard_off_in_standby: a guarded app in front is sent home only while the screen is on.
        HomeGuardService.guardedPackages = Arrays.asList("com.example.game");
        AccessibilityEvent front = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        front.setPackageName("com.example.game");
        // The guard treats a non-interactive PowerManager as standby. With guard_off_in_standby
        // on, the event must lead to no global action.
        shadowOf(context.getSystemService(PowerManager.class)).setIsInteractive(false);
        guard.get().onAccessibilityEvent(front);
        assertTrue(shadowOf(guard.get()).getGlobalActionsPerformed().isEmpty());
        shadowOf(context.getSystemService(PowerManager.class)).setIsInteractive(true);
        guard.get().onAccessibilityEvent(front);
        // Once the screen is on, the same event produces exactly one HOME action.
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(guard.get()).getGlobalActionsPerformed());
        // guardedPackages is static, so it is emptied here and the service destroyed before the
        // next test runs.
        HomeGuardService.guardedPackages = Collections.emptyList();
        guard.destroy();
    }

    @Test
    public void otherExtrasAnswerWithWhatTheyReadOrSet() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // export_tiles writes the picture of each tile the home shows: one installed app with a banner.
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = game.getPackageName();
        activity.name = game.getClassName();
        // Any drawable resource serves as the banner; the test only checks that a non-empty png
        // gets written.
        activity.banner = android.R.drawable.btn_star;
        shadowOf(context.getPackageManager()).addOrUpdateActivity(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(game, filter);
        // Creating the view model starts loading installed apps into AppState.apps asynchronously,
        // which waitFor then polls for.
        new HomeViewModel(RuntimeEnvironment.getApplication());
        waitFor(() -> !AppState.apps.isEmpty());
        // The answer comes back before the export is done; completion shows only in the log line
        // checked next.
        assertEquals("exporting tiles_1", send(new Intent().putExtra("export_tiles", "tiles_1")));
        File tile = new File(context.getExternalFilesDir(null), "tiles_1/com.example.game.png");
        waitFor(() -> app.log.Log2.recent().stream().anyMatch(line -> line.endsWith("exported 1 tiles to " + tile.getParent())));
        assertTrue(tile.length() > 0);
        // A folder name containing .. is not exported. The answer is the plain status line
        // starting with keep_adb=, not an exporting message.
        assertTrue(send(new Intent().putExtra("export_tiles", "../up")).startsWith("keep_adb="));

        // A valid JSON profile is stored and echoed, followed by the name of the resolved profile
        // in parentheses, ThisTv here.
        String saved = send(new Intent().putExtra("device_profile", "{\"hidden\":[3]}"));
        assertTrue(saved, saved.startsWith("device_profile={\"hidden\":[3]") && saved.endsWith(" (ThisTv)"));
        String kept = context.getSharedPreferences("system", Context.MODE_PRIVATE).getString("device_profile", null);
        // Malformed JSON is rejected and the answer quotes the profile still stored. The next line
        // checks the stored string is unchanged.
        assertTrue(send(new Intent().putExtra("device_profile", "{oops")).startsWith("device_profile not valid JSON; kept {\"hidden\":[3]"));
        assertEquals(kept, context.getSharedPreferences("system", Context.MODE_PRIVATE).getString("device_profile", null));
        // the reset is answered at once with the profile resolved again
        assertTrue(send(new Intent().putExtra("device_profile", "default")).endsWith(" (BuiltIn)"));
        // The value "default" removes the key instead of storing the word.
        assertFalse(context.getSharedPreferences("system", Context.MODE_PRIVATE).contains("device_profile"));
        // a built-in profile for builds from 3.2 on takes build 3.5 and not 3.1
        String fromBuild = "{\"profiles\":[{\"models\":[\"" + Build.MODEL + "\"],\"buildAtLeast\":\"3.2\"}]}";
        assertNotNull(SettingsScreenKt.findMatchingProfile(3, 5, fromBuild));
        assertNull(SettingsScreenKt.findMatchingProfile(3, 1, fromBuild));

        // An input id the TV does not know gets an answer naming it instead of a switch.
        assertEquals("open_source: no input HW9", send(new Intent().putExtra("open_source", "HW9")));
        assertEquals("vendor_keep=none", send(new Intent().putExtra("vendor_keep", true)));

        // This first send sets ROTATE. The empty wallpaper extra that follows reports the earlier
        // value as photos:rotate and leaves the wallpaper as it was.
        send(new Intent().putExtra("wallpaper", AerialSourceDefaults.ROTATE));
        assertTrue(send(new Intent().putExtra("wallpaper", "")).startsWith("wallpaper_before=photos:rotate aerial_quality="));
        assertEquals(AerialSourceDefaults.ROTATE, AerialSourceDefaults.currentWallpaper());

        // Names are split on commas and trimmed, unknown ones such as bogus are dropped, and the
        // answer lists the kept names in input order.
        assertEquals("skip_layers=clock,weather", send(new Intent().putExtra("skip_layers", "clock, bogus,weather")));
        assertEquals(new HashSet<>(Arrays.asList("clock", "weather")), SkipLayers.current.getValue());
        // An empty string clears the set, and the answer is the key with nothing after =.
        assertEquals("skip_layers=", send(new Intent().putExtra("skip_layers", "")));
    }
}
