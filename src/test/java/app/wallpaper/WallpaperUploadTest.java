package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.aerial.AerialStore;
import app.http.HttpServer;
import app.kids.AerialSourceDefaults;
import app.kids.PhoneWebServer;
import app.orchard.tv.R;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// With the program started (MainActivity), a picture sent from the phone (POST /api/upload) and
// chosen (POST /api/wallpaper) is the picture the home screen's wallpaper reads
// (AerialStore.currentBitmap) and its backdrop shows, and its thumbnail (GET /thumb/<id>); deleting
// it goes back to the daily photo and takes it off the list.
@RunWith(RobolectricTestRunner.class)
public class WallpaperUploadTest {
    private static JSONObject post(String url, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Connection", "close");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    // The picture a GET answers, or null for a 404.
    private static Bitmap picture(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Connection", "close");
        if (c.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) return null;
        try (InputStream in = c.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    // A picture sent as from the phone's upload form.
    private static byte[] upload() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"sea.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(png.toByteArray());
        body.write("\r\n--b--\r\n".getBytes(StandardCharsets.UTF_8));
        return body.toByteArray();
    }

    private app.orchard.tv.MainActivity home;
    private PhoneWebServer server;
    private String base;

    @Before
    public void startTheProgram() {
        AerialSourceDefaults.app = null; // a fresh process: the wallpaper's sources load from this test's files
        HttpServer.port = 0;
        PhoneWebServer.instance = null;
        home = org.robolectric.Robolectric.buildActivity(app.orchard.tv.MainActivity.class).setup().get();
        server = PhoneWebServer.instance;
        base = "http://127.0.0.1:" + server.getListeningPort();
    }

    @After
    public void stopTheProgram() {
        AerialSourceDefaults.setScreensaver(null);
        home.host.dispose(); // its home leaves no composition behind for later tests
        server.stop();
        PhoneWebServer.instance = null;
    }

    @Test
    public void uploadedPictureBecomesTheWallpaper() throws Exception {
        JSONObject state = post(base + "/api/upload", "multipart/form-data; boundary=b", upload());
        assertEquals(1, state.getInt("added"));
        JSONArray wallpapers = state.getJSONArray("wallpapers");
        String id = wallpapers.getJSONObject(wallpapers.length() - 1).getString("id");
        assertEquals(64, picture(base + "/thumb/" + id).getWidth());
        assertNull(picture(base + "/thumb/photo:none"));

        assertNull("no daily photo fetched yet", AerialStore.currentBitmap());
        state = post(base + "/api/wallpaper", "application/x-www-form-urlencoded", ("id=" + id).getBytes(StandardCharsets.UTF_8));
        assertEquals(id, state.getString("selected"));
        graphics.ImageBitmap wallpaper = AerialStore.currentBitmap();
        assertNotNull(wallpaper);
        assertEquals(64, wallpaper.asAndroidBitmap().getWidth());
        home.host.settle();
        assertEquals(id, home.host.root().find(id).text); // the home's backdrop

        state = post(base + "/api/delete", "application/x-www-form-urlencoded", ("id=" + id).getBytes(StandardCharsets.UTF_8));
        assertFalse(state.getJSONArray("wallpapers").toString().contains(id));
        assertNull(picture(base + "/thumb/" + id));
        assertEquals(AerialSourceDefaults.DAILY, AerialSourceDefaults.getCurrentKey());
        assertNull(AerialStore.currentBitmap());
    }

    // The screensaver's source chosen from the phone (POST /api/screensaver) is the state's
    // screensaver; with photos in turn, the wallpaper settings (the pill, then the panel's Photos
    // row) list the photos that take turns.
    @Test
    public void theScreensaverChosenFromThePhoneIsTheStatesAndPhotosInTurnListTheirPhotos() throws Exception {
        String title = post(base + "/api/upload", "multipart/form-data; boundary=b", upload()).getJSONArray("wallpapers").getJSONObject(1).getString("title");
        byte[] films = "mode=aerial".getBytes(StandardCharsets.UTF_8), photos = "mode=photos".getBytes(StandardCharsets.UTF_8);
        assertEquals("aerial:live", post(base + "/api/screensaver", "application/x-www-form-urlencoded", films).getString("screensaver"));
        assertEquals(AerialSourceDefaults.ROTATE, post(base + "/api/screensaver", "application/x-www-form-urlencoded", photos).getString("screensaver"));

        home.host.root().all().stream().filter(n -> "Pill".equals(n.kind)).findFirst().get().click();
        home.host.settle();
        home.host.root().find(home.getString(R.string.s_002c)).click(); // the Photos row
        home.host.settle();
        assertTrue(home.host.print(), home.host.root().all().stream().anyMatch(n -> "Photo".equals(n.kind) && title.equals(n.text)));
    }
}
