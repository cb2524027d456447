/*
 * Runs a PhoneWebServer on loopback and talks to it over real HTTP. The call helper opens one
 * connection per request, sends an optional urlencoded form and PIN header, and parses the reply
 * as JSON. The test seeds the "restricted" preferences and loads the store and licence before the
 * server starts. It then checks the state reply, a first PIN save, five refused tries, the lock,
 * and its end once the Robolectric clock moves past it.
 */
package app.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.coins.AerialSettingsStore;
import app.coins.RestrictionStore;
import app.http.HttpServer;
import app.license.LicenseManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

// The phone server as the start-up runs it, on a free localhost port: the state, a PIN set from
// the phone, and five wrong tries locking the guarded writes for a minute.
@RunWith(RobolectricTestRunner.class)
public class PhoneWebServerTest {
    /**
     * Each request has its own connection with Connection: close, so no socket carries over
     * between calls. A null form makes it a GET, and a null pin leaves out the X-Aerial-PIN
     * header.
     */
    private static JSONObject call(String url, String form, String pin) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Connection", "close");
        if (pin != null) c.setRequestProperty("X-Aerial-PIN", pin);
        if (form != null) {
            // setDoOutput must come before getOutputStream, which turns the request into a POST
            // with the form as its body.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws on an error status, so every call here expects a successful JSON
        // reply.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void answersStateAndLocksOutWrongPins() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // a saved profile (p1, "Kid") for the store to start with
        context.getSharedPreferences("restricted", Context.MODE_PRIVATE).edit()
                .putString("profiles", "{\"profiles\":[{\"id\":\"p1\",\"name\":\"Kid\"}],\"current\":\"p1\"}").commit();
        RestrictionStore.init(context);
        LicenseManager.loadLicense(context);
        // Port 0, set before the server is built, lets the listener take a free port, read back
        // below through getListeningPort.
        HttpServer.port = 0;
        PhoneWebServer server = new PhoneWebServer(context, "");
        server.start();
        PhoneWebServer.instance = server;
        try {
            String base = "http://127.0.0.1:" + server.getListeningPort();
            assertEquals(LicenseManager.getDeviceId(context), call(base + "/api/state", null, null).getString("deviceId"));
            // No PIN exists yet, so this first save needs no header and stores 4321.
            assertTrue(call(base + "/api/pin", "pin=4321", null).getBoolean("saved"));
            // Five saves carrying the wrong PIN 0000 are each refused.
            for (int i = 0; i < 5; i++) {
                assertFalse(call(base + "/api/pin", "pin=1111", "0000").getBoolean("saved"));
            }
            // After the fifth miss, even the right PIN gets kidsLocked instead of a save.
            assertTrue(call(base + "/api/pin", "pin=1111", "4321").getBoolean("kidsLocked"));
            // Sixty-one seconds takes the shadow clock just past the one-minute lock.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
            assertTrue(call(base + "/api/pin", "pin=1111", "4321").getBoolean("saved"));
        } finally {
            server.stop();
            // Clears the PIN set above even when an assertion fails.
            AerialSettingsStore.setPin(null, false);
        }
    }
}
