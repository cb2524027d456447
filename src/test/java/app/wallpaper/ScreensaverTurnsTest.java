package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import app.exo.VideoPlayerImpl;
import app.exo.VideoPlayerBuilder;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The screensaver's films take turns: the effect that shows the local films puts its listener on
 * the player; a film that cannot play hands over to the next one, and when every film has failed
 * the screensaver falls back to its pictures. Its pictures take turns too: started with back on
 * the home of the started program (MainActivity), it shows the photo the rotation has come to, and
 * the next one after the daily turn.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensaverTurnsTest {
    @Test
    public void failingFilmsHandOverAndEndInPictures() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        VideoPlayerImpl player = new VideoPlayerBuilder(context).build();
        headless.StateValue ready = new headless.StateValue(true);
        C.n0_2 moves = new C.n0_2(0);
        AtomicBoolean pictures = new AtomicBoolean();
        m3.a_2 onError = () -> { pictures.set(true); return kotlin.Unit.INSTANCE; };
        new VideoDisposableEffect(player, new HashSet(), ready, new C.m0_2(0f), moves, onError, false).a(new C.N_2());

        File dir = context.getFilesDir();
        player.setMediaItems(Arrays.asList(MediaItem.fromUri(Uri.fromFile(new File(dir, "first.mp4"))),
                MediaItem.fromUri(Uri.fromFile(new File(dir, "second.mp4")))), 0, 0L);
        player.prepare();
        player.play();

        boolean handedOver = false;
        for (int i = 0; i < 1000 && !pictures.get(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (player.getCurrentMediaItemIndex() == 1) handedOver = true;
            Thread.sleep(10);
        }
        assertTrue("the second film had its turn", handedOver);
        assertTrue("the screensaver fell back to pictures", pictures.get());
        assertFalse((Boolean) ready.getValue());
        assertEquals(2, moves.h());
        player.release();
    }

    private static int pictureWidth(headless.HeadlessHost host) {
        headless.UiNode backdrop = null;
        for (headless.UiNode n : host.root().all()) if ("Backdrop".equals(n.kind)) backdrop = n;
        for (headless.Mods.Note note : backdrop.elements(headless.Mods.Note.class)) {
            if (note.what.equals("image")) return ((graphics.ImageBitmap) note.value).asAndroidBitmap().getWidth();
        }
        return 0;
    }

    @Test
    public void screensaverStartedFromTheHomeShowsPicturesInTurn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        app.coins.RestrictionStore.init(context);
        // a fresh process: the settings and the wallpaper's sources load from this test's files
        app.coins.AerialSettingsStore.app = null;
        app.coins.AerialSettingsStore.load(context);
        app.kids.AerialSourceDefaults.app = null;
        app.kids.AerialSourceDefaults.load(context);
        for (int width : new int[] {64, 32}) {
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            android.graphics.Bitmap.createBitmap(width, 18, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            new SuspendTask(new java.io.ByteArrayInputStream(png.toByteArray()), null, 3).invoke(null, null);
        }
        app.kids.AerialSourceDefaults.setCurrentKey(app.kids.AerialSourceDefaults.ROTATE);
        app.orchard.tv.MainActivity activity = org.robolectric.Robolectric.buildActivity(app.orchard.tv.MainActivity.class).setup().get();
        app.home.HomeViewModel vm = activity.viewModel;
        headless.HeadlessHost host = activity.host;
        host.settle();
        assertFalse(vm.isScreensaverMode());

        host.sendKey(android.view.KeyEvent.KEYCODE_BACK); // back on the home starts the screensaver
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        host.settle();
        assertTrue(vm.isScreensaverMode());
        assertEquals(host.print(), 64, pictureWidth(host));

        AerialRefresher.INSTANCE.refresh(context, 1);
        host.settle();
        assertEquals(host.print(), 32, pictureWidth(host));
        host.dispose(); // its home leaves no composition behind for later tests
    }

    // With the caption on, the screensaver that back starts names photos in turn and the films,
    // each time it starts, when the home hands it no picture to describe.
    @Test
    public void theCaptionNamesPhotosInTurnAndFilmsEachTimeTheScreensaverStarts() {
        Context context = RuntimeEnvironment.getApplication();
        app.kids.AerialSourceDefaults.app = null;
        app.kids.AerialSourceDefaults.load(context);
        app.orchard.tv.MainActivity activity = org.robolectric.Robolectric.buildActivity(app.orchard.tv.MainActivity.class).setup().get();
        headless.HeadlessHost host = activity.host;
        try {
            String[][] captions = {{"photos", "Photos in turn"}, {"aerial", "Films"}, {"photos", "Photos in turn"}};
            for (String[] source : captions) {
                app.kids.AerialSourceDefaults.setScreensaver(app.kids.ServerCompanion.parse(source[0]));
                host.sendKey(android.view.KeyEvent.KEYCODE_BACK);
                host.settle();
                assertTrue(host.print(), host.root().all().stream().anyMatch(n -> "Caption".equals(n.kind) && source[1].equals(n.text)));
                host.sendKey(android.view.KeyEvent.KEYCODE_DPAD_CENTER); // any key ends it
                host.settle();
            }
        } finally {
            app.kids.AerialSourceDefaults.setScreensaver(null);
            host.dispose();
        }
    }
}
