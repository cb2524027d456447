/*
 * Drives the phone server's kids, coin, profile and licence routes over real HTTP on localhost.
 * Before each test, start registers a launchable game activity, seeds one saved profile, loads the
 * licence and restriction stores, clears any PIN and starts PhoneWebServer through lock.load,
 * keeping its address in base. Each test then talks to the server only through call and checks the
 * JSON replies, sometimes also reading RestrictionStore or the preferences directly. After each
 * test the server is stopped and PhoneWebServer.instance is cleared, so the next start builds a
 * new one.
 */
package app.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Base64;

import app.coins.AerialSettingsStore;
import app.coins.RestrictionStore;
import app.http.HttpServer;
import app.license.LicenseManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The phone's kids, coin, profile and licence routes, on the server the start-up runs
// (PhoneWebServer.lock.load) on a free localhost port, with no licence on this TV.
@RunWith(RobolectricTestRunner.class)
public class KidsRoutesTest {
    /**
     * Set in start from the port the started server listens on; every call prefixes its path with
     * it.
     */
    private String base;

    /**
     * Without a form this is a GET with no body; with one, setDoOutput turns the request into a
     * POST of the URL-encoded form. A non-null pin goes in the X-Aerial-PIN header. The whole
     * reply is read as UTF-8 JSON; getInputStream throws on an error status, so a route that
     * answers with an error fails the test here.
     */
    private JSONObject call(String path, String form, String pin) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        // Asks for each connection to be closed after its reply instead of kept alive for reuse.
        c.setRequestProperty("Connection", "close");
        if (pin != null) c.setRequestProperty("X-Aerial-PIN", pin);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Before
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // The activity gets a MAIN/LAUNCHER intent filter, so the package manager reports it as a
        // launchable app, the same package the kids tests allow.
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(game, filter);
        // One profile, p1, is saved and marked current; commit writes it synchronously, so
        // RestrictionStore.init below already reads it.
        context.getSharedPreferences("restricted", Context.MODE_PRIVATE).edit()
                .putString("profiles", "{\"profiles\":[{\"id\":\"p1\",\"name\":\"Kid\"}],\"current\":\"p1\"}").commit();
        // No licence is installed in this test process, so the routes report the licence state as
        // none.
        LicenseManager.loadLicense(context);
        RestrictionStore.init(context);
        // the stores are static and outlive a test: start without a PIN
        AerialSettingsStore.load(context);
        AerialSettingsStore.setPin(null, false);
        // Port 0 lets the server take a free port; the real one is read back from
        // getListeningPort.
        HttpServer.port = 0;
        // Cleared here and again in stop, so no server from an earlier test is left in the field
        // when lock.load runs.
        PhoneWebServer.instance = null;
        base = "http://127.0.0.1:" + PhoneWebServer.lock.load(context).getListeningPort();
    }

    @After
    public void stop() {
        PhoneWebServer.instance.stop();
        PhoneWebServer.instance = null;
        // The PIN lives in a static store, so a PIN set by pinGuardsProfilesAndCoins would
        // otherwise guard the next test's writes.
        AerialSettingsStore.setPin(null, false);
    }

    // No licence: both pages say so, a licence signed by another key is not installed, and the
    // kids page saves its rules but cannot turn kids mode on (saved false, licence state none).
    @Test
    public void withoutALicenceKidsModeIsRefused() throws Exception {
        assertEquals("none", call("/api/state", null, null).getJSONObject("license").getString("state"));
        assertEquals("none", call("/api/coin", null, null).getJSONObject("license").getString("state"));

        // A fresh P-256 key pair made here, not the key the licence check accepts. The payload
        // names this TV's hashed id and expires one day (86400 seconds) from now, so only the
        // signature is wrong.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        byte[] payload = new JSONObject().put("v", 1).put("licenseId", "test").put("status", "active")
                .put("tvHash", LicenseManager.hashedDeviceId(RuntimeEnvironment.getApplication()))
                .put("expiresAt", System.currentTimeMillis() / 1000 + 86400).toString().getBytes(StandardCharsets.UTF_8);
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(generator.generateKeyPair().getPrivate());
        signer.update(payload);
        // Payload and signature are sent as URL-safe Base64 without line wraps or padding.
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        String form = "payload=" + Base64.encodeToString(payload, flags) + "&sig=" + Base64.encodeToString(signer.sign(), flags);
        JSONObject installed = call("/api/license", form, null);
        assertFalse(installed.getBoolean("saved"));
        assertEquals("none", installed.getJSONObject("license").getString("state"));
        // Nothing reaches the "license" preferences: the rejected signature is not stored.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("license", 0).getString("sig", null));

        // The rules in this form are kept, as the later read of /api/kids shows, but enabled=1 is
        // refused, so the reply's saved is false.
        JSONObject answer = call("/api/kids/config", "enabled=1&allowed=com.example.game&weekday=60", null);
        assertFalse(answer.getBoolean("saved"));
        assertEquals("none", answer.getJSONObject("license").getString("state"));
        JSONObject kids = call("/api/kids", null, null);
        assertEquals("com.example.game", kids.getJSONArray("allowed").getString(0));
        assertEquals(60, kids.getInt("weekdayMinutes"));
        assertFalse(kids.getBoolean("enabled"));
    }

    // A PIN set from the phone guards the profile and coin writes; with it: profiles are added,
    // switched (each its own wallet), renamed and deleted; a negative top-up stops at zero;
    // weekday coin caps override the daily one.
    @Test
    public void pinGuardsProfilesAndCoins() throws Exception {
        assertTrue(call("/api/pin", "pin=2468", null).getBoolean("saved"));
        // No PIN header: the write is refused and the reply sets kidsLocked.
        assertTrue(call("/api/profiles/add", "name=Ada", null).getBoolean("kidsLocked"));
        // A wrong PIN is refused the same way.
        assertTrue(call("/api/kids/config", "weekday=30", "1111").getBoolean("kidsLocked"));
        assertTrue(call("/api/profiles/add", "name=Ada", "2468").getBoolean("saved"));
        JSONArray profiles = call("/api/profiles", null, null).getJSONArray("profiles");
        // A new profile is appended, so it is the last entry of the list.
        JSONObject added = profiles.getJSONObject(profiles.length() - 1);
        assertEquals("Ada", added.getString("name"));
        String ada = added.getString("id");
        String first = RestrictionStore.getProfileId();
        assertTrue(call("/api/profiles/select", "id=" + ada, "2468").getBoolean("saved"));
        assertEquals(ada, RestrictionStore.getProfileId());
        // Ten coins give a balance of 600, so the new profile's wallet started empty and each coin
        // is 60 seconds.
        assertEquals(600L, call("/api/coin/topup", "coins=10", "2468").getLong("balance"));
        // Minus 25 coins would give 600 − 1500 = −900; the balance stops at 0.
        assertEquals(0L, call("/api/coin/topup", "coins=-25", "2468").getLong("balance"));
        // The seven caps run Monday to Sunday, so today's cap is 10 times the ISO weekday (Monday
        // 1 gives 10, Sunday 7 gives 70), not the daily cap of 30.
        JSONObject caps = call("/api/coin/rules", "cap=30&caps=10,20,30,40,50,60,70", "2468");
        assertTrue(caps.getBoolean("saved"));
        assertEquals(10 * LocalDate.now().getDayOfWeek().getValue(), caps.getInt("capCoins"));
        assertTrue(call("/api/profiles/rename", "id=" + ada + "&name=Ida", "2468").getBoolean("saved"));
        assertEquals("Ida", RestrictionStore.getProfileName());
        // Deleting the current profile selects the first profile again and removes the deleted
        // one's wallet key from the preferences.
        assertTrue(call("/api/profiles/delete", "id=" + ada, "2468").getBoolean("saved"));
        assertEquals(first, RestrictionStore.getProfileId());
        assertNull(RestrictionStore.getPrefs().getString(RestrictionStore.prefKey(ada, "coin_wallet"), null));
        assertTrue(call("/api/kids/config", "weekday=45", "2468").getBoolean("saved"));
        assertEquals(45, RestrictionStore.getRules().weekdayMinutes);
    }
}
