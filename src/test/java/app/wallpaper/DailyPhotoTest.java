package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.aerial.AerialStore;
import app.coroutine.PhotoFetchAction;
import app.kids.AerialSourceDefaults;
import hosts.OutsideHostsServer;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The daily photo (PhotoFetchAction kind 2, run as a coroutine on the IO dispatcher) is fetched
// from the archive's local replacement, and the home's wallpaper shows the newest; an archive that
// does not answer marks the daily photo unavailable and leaves the pictures fetched before.
@RunWith(RobolectricTestRunner.class)
public class DailyPhotoTest {
    private static Object fetch() throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), new PhotoFetchAction(2, null, 2));
    }

    @Test
    public void fetchesTheDailyPhotoFromTheLocalArchive() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AerialSourceDefaults.app = null; // a fresh process: the wallpaper's sources load from this test's files
        AerialSourceDefaults.load(context);
        OutsideHostsServer archive = new OutsideHostsServer(0, new File("stubs/hosts/files"));
        archive.start();
        try {
            System.setProperty("app.outside.base", "http://127.0.0.1:" + archive.getListeningPort());
            assertEquals(Boolean.TRUE, fetch());
            assertFalse(AerialSourceDefaults.dailyUnavailable);
            File cache = AerialSourceDefaults.cacheDirectory();
            JSONArray index = new JSONArray(new String(Files.readAllBytes(new File(cache, "index.json").toPath())));
            assertEquals(2, index.length());
            String newest = index.getJSONObject(0).getString("date") + ".jpg";
            assertTrue(new File(cache, newest).length() > 0);
            assertEquals(AerialSourceDefaults.DAILY, AerialSourceDefaults.getCurrentKey());
            assertNotNull("the home's wallpaper is the daily photo", AerialStore.currentBitmap());
        } finally {
            archive.stop();
        }
        assertEquals(Boolean.FALSE, fetch());
        assertTrue(AerialSourceDefaults.dailyUnavailable);
        assertTrue(new File(AerialSourceDefaults.cacheDirectory(), "index.json").isFile());
    }
}
