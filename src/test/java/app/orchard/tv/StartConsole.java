/*
 * The README's start command: boots MainActivity under Robolectric in one process and does the
 * device's part, no more. It installs a few launchable apps and the system settings (a TV's own
 * apps), prints what the screen shows, then reads standard input a line at a time:
 *   up | down | left | right | enter | back | home     a remote-control key
 *   menu | settings | input                           the remote's menu, settings and TV-input keys
 *   hold KEY                                          a long press of that key
 *   config NAME=VALUE ...                             a broadcast to ConfigReceiver; VALUE true or
 *                                                     false is a boolean, digits an int, anything
 *                                                     else a string (NAME:s=VALUE forces a string)
 *   type TEXT | del                                   text typed on the keyboard, delete
 *   hours 24 | hours 12                               the system's time format (the TV's settings)
 * and prints the screen again after each. While it waits, time follows the machine's clock. An
 * activity that a line starts is in front (the home paused and stopped) until home or back. The
 * TV input service's stand-in lists two HDMI inputs. The phone web server listens on localhost (setting
 * phone.port, default 8080) until input ends. The outside hosts' local replacements
 * (stubs/hosts) answer on app.outside.port (default 8790); app.outside.base, unless given, points there.
 * The app's data (preferences, files, databases) is kept across runs in the folder app.data.dir
 * (default target/app-data; deleted, the device is new), and each run is a new boot (boot.id).
 */
package app.orchard.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.tv.ITvInputManager;
import android.media.tv.TvInputInfo;
import android.os.Looper;
import android.view.KeyEvent;
import app.orchard.tv.guard.ConfigReceiver;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowServiceManager;
import tvinput.TvInputManagerService;

@RunWith(RobolectricTestRunner.class)
public class StartConsole {
    private static final String END = "\u0000end";

    /** A launchable app, as the TV would have it installed. */
    static void install(String packageName, String label) {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = packageName;
        pkg.applicationInfo.nonLocalizedLabel = label;
        pkg.applicationInfo.flags = ApplicationInfo.FLAG_INSTALLED;
        ActivityInfo activity = new ActivityInfo();
        activity.name = packageName + ".Main";
        activity.packageName = packageName;
        activity.applicationInfo = pkg.applicationInfo;
        activity.nonLocalizedLabel = label;
        activity.exported = true;
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(pkg);
        ComponentName component = new ComponentName(packageName, activity.name);
        pm.addOrUpdateActivity(activity);
        for (String category : new String[] {Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_LEANBACK_LAUNCHER}) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(category);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(component, filter);
        }
    }

    /** The TV's own settings app, which answers the system settings intents. */
    static void installSettings() {
        ComponentName component = new ComponentName("com.android.tv.settings", "com.android.tv.settings.MainSettings");
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(component);
        for (String action : new String[] {android.provider.Settings.ACTION_SETTINGS, android.provider.Settings.ACTION_WIFI_SETTINGS,
                android.provider.Settings.ACTION_WIRELESS_SETTINGS}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(component, filter);
        }
    }

    static int keyCode(String word) {
        switch (word) {
            case "up": return KeyEvent.KEYCODE_DPAD_UP;
            case "down": return KeyEvent.KEYCODE_DPAD_DOWN;
            case "left": return KeyEvent.KEYCODE_DPAD_LEFT;
            case "right": return KeyEvent.KEYCODE_DPAD_RIGHT;
            case "enter": return KeyEvent.KEYCODE_DPAD_CENTER;
            case "back": return KeyEvent.KEYCODE_BACK;
            case "home": return KeyEvent.KEYCODE_HOME;
            case "del": return KeyEvent.KEYCODE_DEL;
            case "menu": return KeyEvent.KEYCODE_MENU;
            case "settings": return KeyEvent.KEYCODE_SETTINGS;
            case "input": return KeyEvent.KEYCODE_TV_INPUT;
            default: return -1;
        }
    }

    /** The extras of a "config" line, typed as ConfigReceiver reads them. */
    static Intent configIntent(String[] words) {
        Intent intent = new Intent("app.orchard.tv.CONFIG")
                .setClassName(RuntimeEnvironment.getApplication(), ConfigReceiver.class.getName());
        for (int i = 1; i < words.length; i++) {
            int eq = words[i].indexOf('=');
            if (eq < 0) { intent.putExtra(words[i], true); continue; }
            String name = words[i].substring(0, eq), value = words[i].substring(eq + 1);
            if (name.endsWith(":s")) intent.putExtra(name.substring(0, name.length() - 2), value);
            else if (value.equals("true") || value.equals("false")) intent.putExtra(name, Boolean.parseBoolean(value));
            else if (value.matches("-?\\d{1,9}")) intent.putExtra(name, Integer.parseInt(value));
            else intent.putExtra(name, value);
        }
        return intent;
    }

    @Test
    public void run() throws Exception {
        // The outside hosts' local replacements (weather, geocoding, icons, photo archive).
        hosts.OutsideHostsServer outside = hosts.OutsideHostsServer.startFromSettings();
        if (System.getProperty("app.outside.base") == null) System.setProperty("app.outside.base", "http://127.0.0.1:" + outside.getListeningPort());
        // The update host's local replacement, serving the release folder update.dir (if any).
        hosts.UpdateHost updates = new hosts.UpdateHost(Integer.getInteger("update.port", 8791),
                new java.io.File(System.getProperty("update.dir", "stubs/hosts/files/update")));
        updates.start();
        if (System.getProperty("update.base") == null) System.setProperty("update.base", "http://127.0.0.1:" + updates.getListeningPort() + "/");
        // The device: its app data dir is the kept folder, and this run is a boot of its own.
        java.nio.file.Path data = java.nio.file.Paths.get(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir);
        java.nio.file.Files.delete(data);
        java.nio.file.Files.createSymbolicLink(data, java.nio.file.Files.createDirectories(
                java.nio.file.Paths.get(System.getProperty("app.data.dir", "target/app-data")).toAbsolutePath()));
        System.setProperty("boot.id", java.util.UUID.randomUUID().toString());
        installSettings();
        install("com.example.films", "Films");
        install("com.example.music", "Music");
        install("com.example.news", "News");
        // The TV's input service: two HDMI ports, a device on the first.
        List<TvInputInfo> inputs = List.of(TvInputManagerService.hdmi("com.example.hdmi/HW1", "HDMI 1"),
                TvInputManagerService.hdmi("com.example.hdmi/HW2", "HDMI 2"));
        ShadowServiceManager.addBinderService(Context.TV_INPUT_SERVICE, ITvInputManager.class,
                TvInputManagerService.of(inputs, Set.of("com.example.hdmi/HW1")));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.host.settle();
        System.out.println(activity.host.print());

        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line.trim());
            } catch (Exception ignored) {
                // input closed
            }
            lines.add(END);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();

        boolean away = false;
        for (String line; !(line = next(lines)).equals(END); ) {
            if (line.isEmpty() && shadowOf(activity).peekNextStartedActivity() == null) continue;
            String[] words = line.split("\\s+");
            if (line.isEmpty()) {
                // no line: an app started of itself (the boot app), shown below
            } else if (words[0].equals("config")) {
                activity.sendOrderedBroadcast(configIntent(words), null, new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        System.out.println("config result: " + getResultData());
                    }
                }, null, Activity.RESULT_OK, null, null);
                shadowOf(Looper.getMainLooper()).idle();
            } else if (words[0].equals("home") || away && words[0].equals("back")) {
                // HOME goes to the system, which hands the home its intent; either key brings it to the front
                if (words[0].equals("home")) controller.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
                if (away) controller.restart().resume();
                away = false;
            } else if (away) {
                System.out.println("another app is in front: home or back returns");
                continue;
            } else if (words[0].equals("hold") && words.length > 1 && keyCode(words[1]) >= 0) {
                activity.host.holdKey(keyCode(words[1]));
            } else if (words[0].equals("hours") && words.length > 1) {
                // the TV's settings app sets the time format and tells the apps the time changed
                android.provider.Settings.System.putString(activity.getContentResolver(), android.provider.Settings.System.TIME_12_24, words[1]);
                activity.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
            } else if (words[0].equals("type") && words.length > 1) {
                activity.host.sendText(line.substring(5));
            } else if (keyCode(words[0]) >= 0) {
                activity.host.sendKey(keyCode(words[0]));
            } else {
                System.out.println("keys: up down left right enter back home menu settings input, hold KEY (a long press); config NAME=VALUE ...");
                continue;
            }
            activity.host.settle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                // the started app takes the front: the home pauses and stops
                System.out.println("started: " + started);
                if (!away) controller.pause().stop();
                away = true;
                activity.host.settle();
            }
            System.out.println(activity.host.print());
        }
        if (!away) controller.pause().stop();
        controller.destroy();
        outside.stop();
        updates.stop();
    }

    /** The machine's time when the main Looper's clock last caught up with it. */
    private static Instant now = Instant.now();

    /**
     * The next input line. Meanwhile time in the program follows the machine's: the main Looper's
     * clock moves on by the time that has passed, running what falls due, and TIME_TICK goes out
     * at each new minute, as the device sends it. An app started meanwhile gives an empty line.
     */
    private static String next(LinkedBlockingQueue<String> lines) throws InterruptedException {
        while (true) {
            String line = lines.poll(100, TimeUnit.MILLISECONDS);
            Instant last = now;
            now = Instant.now();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.between(last, now));
            if (last.getEpochSecond() / 60 != now.getEpochSecond() / 60) {
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (line != null) return line;
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) return "";
        }
    }
}
