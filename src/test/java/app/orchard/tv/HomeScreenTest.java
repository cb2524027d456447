package app.orchard.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import app.http.HttpServer;
import app.kids.PhoneWebServer;
import headless.HeadlessHost;
import headless.UiNode;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// The program's start: MainActivity boots, shows the installed apps as tiles, moves the focus with
// the arrows, launches the focused app and launches again once back home, and arranges the grid
// (move, hide, folder) through the tile menu, and renames a folder and an app there; an open folder
// takes the keys; the pill opens the settings panel; the layout outlives the activity and its view
// model. The phone server answers meanwhile.
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static List<String> tiles(HeadlessHost host) {
        List<String> out = new ArrayList<>();
        for (UiNode n : host.root().all()) {
            if ("Text".equals(n.kind) && n.parent != null && n.parent.children.stream().anyMatch(UiNode::isFocusable)) out.add(n.text);
        }
        return out;
    }

    private static String focusedTile(HeadlessHost host) {
        for (UiNode n : host.root().all()) {
            if (n.isFocused()) for (UiNode c : n.parent.children) if ("Text".equals(c.kind)) return c.text;
        }
        return null;
    }

    /** The launched app is in front (the home pauses and stops), then HOME: a new intent, start and resume. */
    private static void goHome(ActivityController<MainActivity> home) {
        home.pause().stop();
        home.get().host.settle();
        home.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).restart().resume();
        home.get().host.settle();
    }

    private static ActivityController<MainActivity> boot() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().host.settle();
        return controller;
    }

    @Test
    public void showsLaunchesAndArrangesTheApps() throws Exception {
        StartConsole.install("com.example.films", "Films");
        StartConsole.install("com.example.music", "Music");
        StartConsole.install("com.example.news", "News");
        HttpServer.port = 0;
        ActivityController<MainActivity> home = boot();
        MainActivity activity = home.get();
        HeadlessHost host = activity.host;
        assertEquals(List.of("Films", "Music", "News"), tiles(host));
        assertEquals("Films", focusedTile(host));

        try (InputStream in = new URL("http://127.0.0.1:" + PhoneWebServer.instance.getListeningPort() + "/api/state").openStream()) {
            assertTrue(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).has("deviceId"));
        }

        host.sendKey(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Music", focusedTile(host));
        host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.music", started.getComponent().getPackageName());
        goHome(home); // back home, the launch is over and the tile launches again
        host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(started.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        goHome(home);

        // a long press opens the tile's menu; "move" holds the tile, the arrows move it, confirm drops it
        host.holdKey(KeyEvent.KEYCODE_DPAD_CENTER);
        host.root().find("move").click();
        host.settle();
        host.sendKey(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("Films", "News", "Music"), tiles(host));

        assertEquals("Music", focusedTile(host));
        host.holdKey(KeyEvent.KEYCODE_DPAD_CENTER);
        host.root().find("hide").click();
        host.settle();
        assertEquals(List.of("Films", "News"), tiles(host));

        host.holdKey(KeyEvent.KEYCODE_DPAD_CENTER);
        host.root().find("folder").click();
        host.settle();
        assertEquals(List.of("Films", "Apps"), tiles(host)); // News in a new folder

        // the open folder takes the keys: focus on its first app, which enter launches; back closes it onto its tile
        host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("News", host.root().focused().text);
        host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("com.example.news", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        goHome(home);
        host.sendKey(KeyEvent.KEYCODE_BACK);
        assertEquals("Apps", focusedTile(host));
        assertFalse(activity.isFinishing());

        // rename: the name typed in the menu's field shows on the tile, a folder's and an app's
        for (String tile : new String[] {"Apps", "Films"}) {
            host.focus(host.root().find(tile).parent.children.stream().filter(UiNode::isFocusable).findFirst().get());
            host.holdKey(KeyEvent.KEYCODE_DPAD_CENTER);
            host.focus(host.root().find("rename"));
            host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
            host.sendKey(KeyEvent.KEYCODE_DEL);
            host.sendText("s 2");
            host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        }
        assertEquals(List.of("Films 2", "Apps 2"), tiles(host));

        // the pill opens the settings panel over the home: the clock and the network
        host.root().all().stream().filter(n -> "Pill".equals(n.kind)).findFirst().get().click();
        host.settle();
        assertNotNull(host.print(), host.root().find(java.time.format.DateTimeFormatter.ofPattern("EEEE").format(java.time.LocalDate.now())));
        assertTrue(host.print(), host.root().all().stream().anyMatch(n -> "Icon".equals(n.kind) && "Wifi".equals(n.text)));
        assertFalse(host.print(), host.print().contains("%1$s")); // the inputs card's label has no placeholder left

        home.pause().stop().destroy();
        home = boot();
        assertEquals(List.of("Films 2", "Apps 2"), tiles(home.get().host));
        home.pause().stop().destroy();
    }

    // In an open folder a held confirm and the menu key open the tile's menu there; "out" puts the app on the home.
    @Test
    public void theTileMenuInAnOpenFolderTakesTheAppOut() {
        StartConsole.install("com.example.maps", "Maps");
        StartConsole.install("com.example.radio", "Radio");
        HttpServer.port = 0;
        ActivityController<MainActivity> home = boot();
        HeadlessHost host = home.get().host;
        host.holdKey(KeyEvent.KEYCODE_DPAD_CENTER);
        host.root().find("folder").click();
        host.settle();
        host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER); // the folder "Apps" opens on Maps
        host.holdKey(KeyEvent.KEYCODE_DPAD_CENTER);
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        assertNotNull(host.print(), host.root().find("out"));
        host.sendKey(KeyEvent.KEYCODE_BACK); // back to the folder
        host.sendKey(KeyEvent.KEYCODE_MENU);
        host.root().find("out").click();
        host.settle();
        assertTrue(host.print(), tiles(host).contains("Maps"));
        home.pause().stop().destroy();
    }

    // Back ends a move as confirm does, and goes no further: no screensaver.
    @Test
    public void backEndsAMoveAndGoesNoFurther() {
        StartConsole.install("com.example.games", "Games");
        StartConsole.install("com.example.shop", "Shop");
        HttpServer.port = 0;
        ActivityController<MainActivity> home = boot();
        HeadlessHost host = home.get().host;
        host.holdKey(KeyEvent.KEYCODE_DPAD_CENTER);
        host.root().find("move").click();
        host.settle();
        host.sendKey(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.sendKey(KeyEvent.KEYCODE_BACK);
        assertTrue(host.print(), host.root().all().stream().noneMatch(n -> "Ambient".equals(n.kind)));
        host.sendKey(KeyEvent.KEYCODE_DPAD_RIGHT); // the move is over: the arrow moves the focus only
        assertEquals(List.of("Shop", "Games"), tiles(host));
        home.pause().stop().destroy();
    }

    private static void press(HeadlessHost host, String key) {
        host.root().all().stream().filter(n -> "Card".equals(n.kind) && key.equals(n.text)).findFirst().get().click();
        host.settle();
    }

    // With a PIN set from the phone, the panel's Wi-Fi button asks for it on the PIN pad: a wrong
    // PIN is refused and starts nothing, the right one starts the Wi-Fi settings.
    @Test
    public void pinPadGuardsTheWifiSettings() throws Exception {
        StartConsole.installSettings();
        HttpServer.port = 0;
        ActivityController<MainActivity> home = boot();
        MainActivity activity = home.get();
        HeadlessHost host = activity.host;
        HttpURLConnection phone = (HttpURLConnection) new URL("http://127.0.0.1:" + PhoneWebServer.instance.getListeningPort() + "/api/pin").openConnection();
        phone.setDoOutput(true);
        phone.getOutputStream().write("pin=2580".getBytes(StandardCharsets.UTF_8));
        assertTrue(new JSONObject(new String(phone.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getBoolean("pinSet"));
        try {
            host.root().all().stream().filter(n -> "Pill".equals(n.kind)).findFirst().get().click();
            host.settle();
            host.root().all().stream().filter(n -> "Icon".equals(n.kind) && "Wifi".equals(n.text)).reduce((a, b) -> b).get().parent.click();
            host.settle();
            for (int i = 0; i < 4; i++) host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER); // 1111
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertNotNull(host.print(), host.root().find(activity.getString(R.string.pin_wrong)));
            for (String key : new String[] {"2", "5", "8", "0"}) press(host, key);
            assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        } finally {
            app.coins.AerialSettingsStore.setPin(null, false);
            home.pause().stop().destroy();
        }
    }

    @Test
    public void theIdleDelayStartsTheScreensaverAndAKeyEndsItAndGoesNoFurther() {
        StartConsole.install("com.example.films", "Films");
        HttpServer.port = 0;
        ActivityController<MainActivity> home = boot();
        HeadlessHost host = home.get().host;
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(app.coins.AerialSettingsStore.screensaverMinutes()));
        host.settle();
        assertTrue(host.print(), host.root().all().stream().anyMatch(n -> "Ambient".equals(n.kind)));

        host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.print(), host.root().all().stream().noneMatch(n -> "Ambient".equals(n.kind)));
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        home.pause().stop().destroy();
    }

    // The wallpaper settings (the pill, then the panel's Photos row) are walked with the arrows to
    // the screensaver clock's off option; chosen there, the screensaver that back starts has no clock.
    @Test
    public void theArrowsReachTheScreensaverClocksOffOptionWhichLeavesTheClockOut() {
        HttpServer.port = 0;
        ActivityController<MainActivity> home = boot();
        HeadlessHost host = home.get().host;
        try {
            host.root().all().stream().filter(n -> "Pill".equals(n.kind)).findFirst().get().click();
            host.settle();
            host.root().find(home.get().getString(R.string.s_002c)).click(); // the Photos row
            host.settle();
            String clock = home.get().getString(R.string.s_015c), off = home.get().getString(R.string.s_0190);
            UiNode focused = host.root().focused();
            for (int i = 0; i < 30 && !(off.equals(focused.text) && clock.equals(focused.parent.text)); i++) {
                host.sendKey(KeyEvent.KEYCODE_DPAD_DOWN);
                focused = host.root().focused();
            }
            assertEquals(host.print(), off + " of " + clock, focused.text + " of " + focused.parent.text);
            host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
            for (int i = 0; i < 4; i++) host.sendKey(KeyEvent.KEYCODE_BACK); // the pages close, then the screensaver starts
            UiNode ambient = host.root().all().stream().filter(n -> "Ambient".equals(n.kind)).findFirst().get();
            assertTrue(host.print(), ambient.children.stream().noneMatch(n -> "Clock".equals(n.kind)));
        } finally {
            app.coins.AerialSettingsStore.Instance.chooseScreensaverClock(true);
            home.pause().stop().destroy();
        }
    }

    // Boot in a pinned input's tile menu makes the input the boot source, which the next start
    // opens through its passthrough channel.
    @Test
    public void anInputSetAsTheBootAppOpensAtTheStart() throws Exception {
        org.robolectric.shadows.ShadowServiceManager.addBinderService(android.content.Context.TV_INPUT_SERVICE, android.media.tv.ITvInputManager.class,
                tvinput.TvInputManagerService.of(List.of(tvinput.TvInputManagerService.hdmi("com.example.hdmi/HW1", "HDMI 1")), java.util.Set.of()));
        HttpServer.port = 0;
        ActivityController<MainActivity> home = boot();
        HeadlessHost host = home.get().host;
        HttpURLConnection phone = (HttpURLConnection) new URL("http://127.0.0.1:" + PhoneWebServer.instance.getListeningPort() + "/api/source/pin").openConnection();
        phone.setDoOutput(true);
        phone.getOutputStream().write("id=com.example.hdmi/HW1&on=1".getBytes(StandardCharsets.UTF_8));
        phone.getInputStream().close();
        host.settle();
        host.focus(host.root().find("HDMI 1").parent.children.stream().filter(UiNode::isFocusable).findFirst().get());
        host.holdKey(KeyEvent.KEYCODE_DPAD_CENTER);
        host.root().find("boot").click();
        host.settle();
        home.pause().stop().destroy();
        home = boot();
        try {
            assertEquals(android.media.tv.TvContract.buildChannelUriForPassthroughInput("com.example.hdmi/HW1"), shadowOf(home.get()).getNextStartedActivity().getData());
        } finally {
            home.get().viewModel.setBootTarget(null, null);
            home.get().viewModel.setSourcePinned(home.get().viewModel.getSources().get(0), false);
            home.pause().stop().destroy();
        }
    }

    // Boot in an app's tile menu (opened by the menu key) makes it the boot app, which opens at the
    // start of each boot, once (after its wait for the network, which is not here): the next boot
    // (the start console's next run) opens it, a new start in the same boot opens nothing.
    @Test
    public void theBootAppOpensOnceEachBoot() {
        StartConsole.install("com.example.games", "Games");
        HttpServer.port = 0;
        List<String> opened = new ArrayList<>();
        ActivityController<MainActivity> home = null;
        try {
            for (String bootId : new String[] {"1", "2", "2", "3"}) {
                System.setProperty("boot.id", bootId);
                if (home != null) home.pause().stop().destroy();
                home = boot();
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
                Intent started = shadowOf(home.get()).getNextStartedActivity();
                opened.add(started == null ? null : started.getComponent().getPackageName());
                HeadlessHost host = home.get().host;
                if (bootId.equals("1")) {
                    host.focus(host.root().find("Games").parent.children.stream().filter(UiNode::isFocusable).findFirst().get());
                    host.sendKey(StartConsole.keyCode("menu")); // the remote's menu key opens the tile's menu
                    host.root().find("boot").click();
                }
            }
        } finally {
            System.clearProperty("boot.id");
            home.get().viewModel.setBootTarget(null, null);
            home.pause().stop().destroy();
        }
        assertEquals(java.util.Arrays.asList(null, "com.example.games", null, "com.example.games"), opened);
    }
}
