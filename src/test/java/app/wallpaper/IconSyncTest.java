/*
 * Brings the icon library in step through phone picks. A temporary folder of icons is served by
 * OutsideHostsServer, and two leanback-launcher apps are registered in the shadow package manager.
 * The stores are initialised and the test waits until the home lists both apps; only then is the
 * phone server loaded and form posts sent to /api/icon/pick. Pictures already fetched get their
 * modified time set to 1000, so an unchanged time later proves they were not downloaded again.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import app.apps.AppListenerRegistry;
import app.coins.RestrictionStore;
import app.home.HomeViewModel;
import app.http.HttpServer;
import app.kids.PhoneWebServer;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// An icon picked from the phone (POST /api/icon/pick) brings the icon library in step
// (UpdateTasks runs WeatherTask.refreshIcons): the index is read from the icon host's local
// replacement and the installed apps' pictures are downloaded. When the index changes, only the
// pictures of new entries are fetched, and pictures no entry lists any more are deleted. A picture
// borrowed from another app's choices (from=) is then the app's, as /api/state tells.
@RunWith(RobolectricTestRunner.class)
public class IconSyncTest {
    /**
     * The rule deletes the served folder after each test.
     */
    @Rule public final TemporaryFolder folder = new TemporaryFolder();
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Set once the phone server is loaded; pick needs it for the port.
     */
    private PhoneWebServer server;

    /**
     * Registers an app with a MAIN, LEANBACK_LAUNCHER activity named "<package>.Main", using the
     * package name as its label.
     */
    private void install(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.packageName = packageName;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = packageName;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER), info);
    }

    /**
     * Posts a form-encoded body and parses the reply as JSON. getInputStream throws on an error
     * status, so a refused pick fails the test.
     */
    private JSONObject pick(String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getListeningPort() + "/api/icon/pick").openConnection();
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
    public void iconSyncFetchesOnlyChangedEntries() throws Exception {
        File files = folder.newFolder("hosts");
        // Each served picture holds its own relative path as bytes, under icons/<package>/.
        for (String path : new String[] {"com.example.music/note.png", "com.example.music/note_alt.png", "com.example.video/play.png"}) {
            File f = new File(files, "icons/" + path);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), path.getBytes(StandardCharsets.UTF_8));
        }
        hosts.OutsideHostsServer hosts = new hosts.OutsideHostsServer(0, files);
        hosts.start();
        // The base URL has no trailing slash, unlike the update tests.
        System.setProperty("app.outside.base", "http://127.0.0.1:" + hosts.getListeningPort());
        install("com.example.music");
        install("com.example.video");
        AppListenerRegistry.init(context);
        RestrictionStore.init(context);
        IconIndex.init(context);
        IconIndex.lastIndexCheck = 0L; // another test's start-up may have tried the index just now
        HomeViewModel home = new HomeViewModel(context);
        // Polls up to 100 times, idling the main looper and sleeping 20 ms each round (about two
        // seconds), until both apps are listed.
        for (int i = 0; i < 100 && home.getApps().size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        HttpServer.port = 0;
        // Clearing the instance first makes lock.load build a new server on a free port.
        PhoneWebServer.instance = null;
        server = PhoneWebServer.lock.load(context);
        try {
            // The first pick starts the initial sync, which downloads all three pictures.
            assertTrue(pick("app=com.example.music&pick=own").getBoolean("saved"));
            File dir = IconIndex.INSTANCE.getDir();
            for (String name : new String[] {"note.png", "note_alt.png", "play.png"}) {
                // setLastModified returns false on failure, and the file name is the message.
                assertTrue(name, new File(dir, name).setLastModified(1000L));
            }

            // The host's index changes: a new picture for video, one of music's is gone. Twelve
            // hours later the index is due again.
            Files.write(new File(files, "icons/com.example.video/play_new.png").toPath(), new byte[] {1});
            assertTrue(new File(files, "icons/com.example.music/note_alt.png").delete());
            // 43,300,000 ms is twelve hours (43,200,000) plus 100 seconds, so checked_at is just
            // past due. The in-memory check time is reset as well.
            IconIndex.prefs.edit().putLong("checked_at", System.currentTimeMillis() - 43_300_000L).commit();
            IconIndex.lastIndexCheck = 0L;

            assertTrue(pick("app=com.example.music&pick=library&choice=note").getBoolean("saved"));
            assertTrue(new File(dir, "play_new.png").isFile());
            // Pictures still listed keep the marked time, so they were not fetched again.
            assertEquals(1000L, new File(dir, "note.png").lastModified());
            assertEquals(1000L, new File(dir, "play.png").lastModified());
            assertFalse(new File(dir, "note_alt.png").exists());

            // Borrows video's "play" picture for music through from=.
            JSONObject state = pick("app=com.example.music&pick=library&choice=play&from=com.example.video");
            JSONArray apps = state.getJSONArray("apps");
            // Only music's entry is checked; its last choice must be the borrowed one.
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                if (!app.getString("key").equals("com.example.music")) continue;
                JSONArray choices = app.getJSONArray("choices");
                JSONObject last = choices.getJSONObject(choices.length() - 1);
                // The four values are joined so that a single assertion shows them all on failure.
                assertEquals("library play com.example.video true", app.getString("icon") + " " + last.getString("id")
                        + " " + last.optString("from") + " " + last.getBoolean("on"));
            }
        } finally {
            // The phone server, the published instance and the icon host are all reset, even when
            // an assertion fails.
            server.stop();
            PhoneWebServer.instance = null;
            hosts.stop();
        }
    }
}
