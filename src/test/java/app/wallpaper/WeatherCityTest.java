package app.wallpaper;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.coins.RestrictionStore;
import app.http.HttpServer;
import app.kids.PhoneWebServer;
import app.license.LicenseManager;
import app.weather.WeatherState;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A city set from the phone (POST /api/weather/city) is looked up through WeatherTask (the bundled
// list misses it, so the geocoding host's local replacement answers) and its weather shows in the
// clock area that TimeOverlayContent draws.
@RunWith(RobolectricTestRunner.class)
public class WeatherCityTest {
    @Test
    public void phoneCityShowsItsWeatherInTheClock() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        hosts.OutsideHostsServer hosts = new hosts.OutsideHostsServer(0, new File("stubs/hosts/files"));
        hosts.start();
        System.setProperty("app.outside.base", "http://127.0.0.1:" + hosts.getListeningPort());
        RestrictionStore.init(context);
        LicenseManager.loadLicense(context);
        WeatherState.init(context);
        WeatherApi.app = context;
        HttpServer.port = 0;
        PhoneWebServer server = new PhoneWebServer(context, "");
        server.start();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getListeningPort()
                    + "/api/weather/city").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write("name=Tokyo".getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                assertTrue(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBoolean("found"));
            }
            headless.HeadlessHost screen = headless.HeadlessHost.setContent(context, (composer, changed) ->
                    new TimeOverlayContent(1920f, 1080f, LocalDateTime.now()).invoke(new OverlayPosition(0.1f, 0.1f), composer, 0));
            String printed = screen.print();
            assertTrue(printed, printed.matches("(?s).*Clock.*-?\\d+° \\w+.* Tokyo.*"));
        } finally {
            server.stop();
            hosts.stop();
        }
    }
}
