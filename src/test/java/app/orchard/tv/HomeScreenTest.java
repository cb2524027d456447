package app.orchard.tv;

import static org.junit.Assert.assertEquals;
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
// the arrows, launches the focused app, and arranges the grid (move, hide, folder) through the
// tile menu, and renames a folder and an app there; the pill opens the settings panel; the layout outlives the activity and its view model.
// The phone server answers meanwhile.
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
        home.pause().stop(); // the app is in front, then the TV goes back home
        host.settle();
        home.restart().start().resume();
        host.settle();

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

        host.sendKey(KeyEvent.KEYCODE_DPAD_LEFT);
        host.holdKey(KeyEvent.KEYCODE_DPAD_CENTER);
        host.root().find("folder").click();
        host.settle();
        assertEquals(List.of("Apps", "News"), tiles(host)); // Films in a new folder

        // rename: the name typed in the menu's field shows on the tile, a folder's and an app's
        for (String tile : new String[] {"Apps", "News"}) {
            host.focus(host.root().find(tile).parent.children.stream().filter(UiNode::isFocusable).findFirst().get());
            host.holdKey(KeyEvent.KEYCODE_DPAD_CENTER);
            host.focus(host.root().find("rename"));
            host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
            host.sendKey(KeyEvent.KEYCODE_DEL);
            host.sendText("s 2");
            host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        }
        assertEquals(List.of("Apps 2", "News 2"), tiles(host));

        // the pill opens the settings panel over the home: the clock and the network
        host.root().all().stream().filter(n -> "Pill".equals(n.kind)).findFirst().get().click();
        host.settle();
        assertNotNull(host.print(), host.root().find(java.time.format.DateTimeFormatter.ofPattern("EEEE").format(java.time.LocalDate.now())));
        assertTrue(host.print(), host.root().all().stream().anyMatch(n -> "Icon".equals(n.kind) && "Wifi".equals(n.text)));

        home.pause().stop().destroy();
        home = boot();
        assertEquals(List.of("Apps 2", "News 2"), tiles(home.get().host));
        home.pause().stop().destroy();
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
}
