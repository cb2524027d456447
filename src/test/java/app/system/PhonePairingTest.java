/*
 * Runs a real PhoneWebServer and draws the settings screen headlessly. The pairing row is clicked,
 * then the confirm page's text and the "parent_connect" preferences are checked. The order
 * matters: the profile preferences, RestrictionStore and the licence are loaded first, then the
 * server is started and published, and only then is the view model built.
 */
package app.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.activity.ComponentActivity;
import app.coins.RestrictionStore;
import app.home.ConfirmPage;
import app.home.SettingsFocus;
import app.home.SettingsSection;
import app.home.HomeViewModel;
import app.http.HttpServer;
import app.kids.PhoneWebServer;
import app.license.LicenseManager;
import app.orchard.tv.R;
import app.panel.SettingsScreenKt;
import headless.HeadlessHost;
import headless.UiNode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDateTime;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

// Phone pairing from the settings panel's row: it shows the phone page's address (the phone server's
// host and port), keeps when it started in "parent_connect", and ends once the phone opens that page.
@RunWith(RobolectricTestRunner.class)
public class PhonePairingTest {
    @Test
    public void pairingShowsThePhonePageAndEndsWhenThePhoneOpensIt() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // One profile "p1", marked current, is written before RestrictionStore.init runs.
        context.getSharedPreferences("restricted", Context.MODE_PRIVATE).edit()
                .putString("profiles", "{\"profiles\":[{\"id\":\"p1\",\"name\":\"Kid\"}],\"current\":\"p1\"}").commit();
        RestrictionStore.init(context);
        LicenseManager.loadLicense(context);
        // Port 0 lets the system choose a free port; the real one is read back later through
        // getListeningPort.
        HttpServer.port = 0;
        PhoneWebServer server = new PhoneWebServer(context, "");
        server.start();
        // The started server is also published as PhoneWebServer.instance; the finally block stops
        // it whether or not an assertion fails.
        PhoneWebServer.instance = server;
        try {
            HomeViewModel vm = new HomeViewModel(context);
            // The Main section of the settings screen is composed on a set-up ComponentActivity
            // with this view model; every callback just returns Unit.
            HeadlessHost host = HeadlessHost.setContent(Robolectric.buildActivity(ComponentActivity.class).setup().get(), (c, ch) -> {
                SettingsScreenKt.settingsScreen(true, SettingsSection.Main, vm, LocalDateTime.now(), o -> Unit.INSTANCE,
                        () -> Unit.INSTANCE, true, true, false, SettingsFocus.Default, c, 0);
                return Unit.INSTANCE;
            });
            // The row is found by its string resource. If the click fails, host.print() dumps the
            // UI tree as the failure message.
            UiNode row = host.root().find(context.getString(R.string.s_002b));
            assertTrue(host.print(), row.click());
            // The expected address uses the server's actual port and ends with a slash.
            String address = "http://" + HttpServer.host + ":" + server.getListeningPort() + "/";
            // The cast fails unless the click left a ConfirmPage as the current page.
            assertEquals(address, ((ConfirmPage) vm.page()).content().dialogText());
            SharedPreferences prefs = context.getSharedPreferences("parent_connect", Context.MODE_PRIVATE);
            // The defaults are chosen to differ from the expected values: since defaults to 0,
            // paired to true and seen_v2 to false, so each check proves the value was written.
            long since = prefs.getLong("since", 0L);
            assertTrue(since > 0L);
            assertFalse(prefs.getBoolean("paired", true));
            assertTrue(prefs.getBoolean("seen_v2", false));

            // opened again later, the pairing that started stays
            ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
            // Five minutes later a second openParentConnect must not overwrite the stored start
            // time.
            vm.openParentConnect();
            assertEquals(since, prefs.getLong("since", 0L));

            HttpURLConnection phone = (HttpURLConnection) new URL(address).openConnection();
            // Asks the server to close the connection once it has answered.
            phone.setRequestProperty("Connection", "close");
            // getResponseCode sends the request; a 200 reply is what sets "paired" to true.
            assertEquals(HttpURLConnection.HTTP_OK, phone.getResponseCode());
            assertTrue(prefs.getBoolean("paired", false));
        } finally {
            server.stop();
        }
    }
}
