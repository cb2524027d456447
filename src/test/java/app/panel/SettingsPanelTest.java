package app.panel;

import static app.collections2.SettingsScreenKt.VolumePanel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import androidx.activity.ComponentActivity;
import app.home.SettingsFocus;
import app.home.SettingsSection;
import app.home.HomeViewModel;
import app.home.Page;
import app.orchard.tv.R;
import com.tcl.tvmanager.TTvPictureManager;
import headless.HeadlessHost;
import headless.UiNode;
import java.time.LocalDateTime;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

// The settings panel and the guard health page composed headless, as the home opens them: what they show, and the system
// settings pages their rows start (a stand-in system settings app answers the intents).
@RunWith(RobolectricTestRunner.class)
public class SettingsPanelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** Opens what the settings hand on, as the activity's openApp does. */
    private final kotlin.jvm.functions.Function1<Object, Object> open = o -> {
        app.startActivity(new Intent((Intent) o).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    };

    /** The settings screen as the home shows it while a settings page is open, in an activity. */
    private HeadlessHost settings(HomeViewModel vm, SettingsSection section) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        return HeadlessHost.setContent(activity, (c, ch) -> {
            SettingsScreenKt.settingsScreen(true, section, vm, LocalDateTime.of(2026, 12, 18, 9, 30), open,
                    () -> Unit.INSTANCE, true, true, false, SettingsFocus.Default, c, 0);
            return Unit.INSTANCE;
        });
    }

    private void settingsApp(String... actions) {
        ComponentName settings = new ComponentName("com.android.tv.settings", "com.android.tv.settings.MainSettings");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        for (String action : actions) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (action.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) filter.addDataScheme("package");
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
        }
    }

    private static UiNode clickable(HeadlessHost host, String text) {
        UiNode n = host.root().find(text);
        while (n != null && !n.isClickable()) n = n.parent;
        return n;
    }

    private String startedAction(HeadlessHost host, String text) {
        assertTrue(host.print(), clickable(host, text).click());
        host.settle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getAction();
    }

    private static boolean shows(HeadlessHost host, String text) {
        for (UiNode n : host.root().all()) if (text.equals(n.text)) return true;
        return false;
    }

    private void usageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), mode);
    }

    /** The status text of a health row (the row's last text). */
    private static String status(HeadlessHost host, String title) {
        UiNode text = host.root().find(title);
        assertNotNull(title + "\n" + host.print(), text);
        UiNode row = text.parent;
        return row.children.get(row.children.size() - 1).text;
    }

    @Test
    public void panelShowsClockAndNetworkAndOpensTheSettingsPages() {
        settingsApp(Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_SETTINGS);
        HomeViewModel vm = new HomeViewModel(app);
        HeadlessHost host = settings(vm, SettingsSection.Main);
        assertNotNull(host.print(), host.root().find("9:30")); // the system's 12-hour format
        // Robolectric's network is Wi-Fi without a known name
        assertNotNull(host.print(), host.root().find(app.getString(R.string.s_0112)));
        // the network button goes through WifiSettingsAction to openApp; the gear opens the settings
        assertEquals(Settings.ACTION_WIFI_SETTINGS, startedAction(host, app.getString(R.string.s_0029)));
        assertEquals(Settings.ACTION_SETTINGS, startedAction(host, app.getString(R.string.s_002e)));
        // without the TV's own input list, the inputs button opens the inputs page, which says there are none
        clickable(host, app.getString(R.string.s_0018).split(" ")[0]).click();
        assertEquals(Page.Inputs, vm.page());
        HeadlessHost inputs = settings(vm, SettingsSection.Inputs);
        assertNotNull(inputs.print(), inputs.root().find(app.getString(R.string.s_002a)));
        // the brightness is the panel backlight of the TV's picture manager (its stand-in starts at 50)
        TTvPictureManager picture = TTvPictureManager.getInstance(app);
        assertTrue(host.print(), shows(host, "50"));
        assertTrue(clickable(host, "+").click());
        host.settle();
        // one step up (10 or 20 steps, by the device profile)
        int level = picture.getGraphicBacklight();
        assertTrue(String.valueOf(level), level == 55 || level == 60);
        assertTrue(host.print(), shows(host, String.valueOf(level)));
    }

    @Test
    public void volumeFollowsAudioManagerAndHealthRowsFollowTheSystem() {
        HomeViewModel vm = new HomeViewModel(app);
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        vm.refreshStatus();
        HeadlessHost volume = HeadlessHost.setContent(app, (c, ch) -> {
            VolumePanel(vm, null, c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(volume.print(), shows(volume, "5"));
        volume.root().focused().sendKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        volume.settle();
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(volume.print(), shows(volume, "6"));
        volume.dispose();

        settingsApp(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_USAGE_ACCESS_SETTINGS);
        usageAccess(AppOpsManager.MODE_IGNORED);
        HeadlessHost health = settings(vm, SettingsSection.Setup);
        String overlay = app.getString(R.string.s_0043), usage = app.getString(R.string.s_0056), power = app.getString(R.string.s_0048);
        String granted = app.getString(R.string.s_0042), missing = app.getString(R.string.s_0041);
        assertEquals(health.print(), missing, status(health, overlay));
        assertEquals(missing, status(health, usage));
        assertEquals(missing, status(health, power));
        // a missing access opens its system page
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, startedAction(health, overlay));
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, startedAction(health, usage));

        ShadowSettings.setCanDrawOverlays(true);
        usageAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        clickable(health, app.getString(R.string.s_0044)).click();
        health.settle();
        assertEquals(health.print(), granted, status(health, overlay));
        assertEquals(granted, status(health, usage));
        assertEquals(granted, status(health, power));
        // once allowed, the overlay row has nothing to open
        assertNull(clickable(health, overlay));
    }
}
