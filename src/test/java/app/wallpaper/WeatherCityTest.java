/*
 * Two Robolectric tests send form POSTs to the phone web server and check its JSON replies, the
 * printed tree of the clock overlay and the stored weather preferences. The before method starts a
 * local hosts server and points the app.outside.base property at it, then initialises the licence,
 * restriction, location and weather stores before loading the phone server. The after method stops
 * both servers, clears the shared PhoneWebServer instance and restores the default time zone.
 */
package app.wallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import app.coins.RestrictionStore;
import app.http.HttpServer;
import app.kids.PhoneWebServer;
import app.license.LicenseManager;
import app.weather.WeatherState;
import location.LocationStore;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.TimeZone;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A city set from the phone (POST /api/weather/city) is looked up through WeatherTask (the bundled
// list misses it, so the geocoding host's local replacement answers) and its weather shows in the
// clock area that TimeOverlayContent draws; the clock's own time effect moves on at a time
// broadcast. Following the location again (POST /api/weather/auto) drops the chosen city.
@RunWith(RobolectricTestRunner.class)
public class WeatherCityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The default zone is kept here so that stop can undo the zones the clock test sets.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private hosts.OutsideHostsServer hosts;
    private PhoneWebServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; getListeningPort reads the real one back for
        // the base URL.
        hosts = new hosts.OutsideHostsServer(0, new File("stubs/hosts/files"));
        hosts.start();
        System.setProperty("app.outside.base", "http://127.0.0.1:" + hosts.getListeningPort());
        LicenseManager.loadLicense(context);
        RestrictionStore.init(context);
        LocationStore.init(context);
        WeatherState.init(context);
        WeatherApi.app = context;
        HttpServer.port = 0;
        PhoneWebServer.instance = null;
        server = PhoneWebServer.lock.load(context);
    }

    @After
    public void stop() {
        server.stop();
        PhoneWebServer.instance = null;
        hosts.stop();
        TimeZone.setDefault(zone);
    }

    /**
     * Sends the form as the request body and parses the whole reply as JSON; getInputStream throws
     * on an error status, so a failing endpoint fails the test.
     */
    private JSONObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getListeningPort() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void phoneCityShowsItsWeatherInTheClockAndTheClockFollowsTimeBroadcasts() throws Exception {
        assertTrue(post("/api/weather/city", "name=Tokyo").getBoolean("found"));
        // A fixed offset zone, so that the later change to GMT+07:00 moves the shown clock by six
        // hours.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00"));
        headless.HeadlessHost screen = headless.HeadlessHost.setContent(context, (composer, changed) ->
                new TimeOverlayContent(1920f, 1080f, (LocalDateTime) HomeChromeKt.rememberClock(composer).getValue())
                        .invoke(new OverlayPosition(0.1f, 0.1f), composer, 0));
        String printed = screen.print();
        // The (?s) flag lets .* cross line breaks: the print must hold Clock, then a whole,
        // possibly negative temperature with a degree sign and a word, then Tokyo.
        assertTrue(printed, printed.matches("(?s).*Clock.*-?\\d+° \\w+.* Tokyo.*"));

        TimeZone.setDefault(TimeZone.getTimeZone("GMT+07:00"));
        context.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        screen.settle();
        // Both prints are cut at the index of Clock in the old one, so the test relies on the text
        // before Clock keeping its length.
        String clock = printed.substring(printed.indexOf("Clock")).split("\n")[0];
        assertNotEquals(clock, screen.print().substring(printed.indexOf("Clock")).split("\n")[0]);
        screen.dispose();
    }

    @Test
    public void unknownCityIsRefusedAndFollowingTheLocationDropsTheChoice() throws Exception {
        assertFalse(post("/api/weather/city", "name=Nowhereville").getBoolean("found"));
        assertTrue(post("/api/weather/city", "name=Beijing").getJSONObject("weather").getBoolean("chosen"));
        assertFalse(post("/api/weather/auto", "").getJSONObject("weather").getBoolean("chosen"));
        // The auto POST must also remove the stored coordinates, checked straight in the
        // preferences.
        assertFalse(WeatherState.prefs.contains("lat"));
    }
}
