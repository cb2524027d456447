/*
 * Tests the update flow end to end. A release folder (version.json plus an APK) is served by
 * UpdateHost on port 0, and its URL is placed in the "update.base" system property. Extras are
 * sent to the config receiver through ConfigExtrasTest.send. Because the work runs on named
 * threads ("update-check", "update-notes", "update-download", "self-compile"), each step is
 * followed by finish, which joins those threads and drains the main looper before any assertion.
 * Session counts are read first and compared relative to that start, since other tests may leave
 * sessions behind.
 */
package app.update;

import static app.orchard.tv.guard.ConfigExtrasTest.send;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import androidx.core.content.FileProvider;

import app.collections2.SettingsScreenKt;
import app.home.HomeViewModel;
import app.orchard.tv.R;

import download.DownloadManager;

import headless.HeadlessHost;
import headless.UiNode;

import hosts.UpdateHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// check_update, update_test, self_compile and system_compile sent to the manifest's config receiver: a newer release on the
// update host's local replacement is downloaded and handed to an install session (Robolectric's PackageInstaller), and the
// self-compile reinstall and the package manager's compile report their results.
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {
    /**
     * Builds a zip with three entries (classes.dex and the two baseline profile files under
     * assets/dexopt), each holding its own name as UTF-8 bytes. The downloaded copy can then be
     * compared byte for byte.
     */
    static byte[] apkWithBaselineProfile() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the zip before toByteArray, so the central directory is
        // written and the bytes form a complete archive.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : new String[]{"classes.dex", "assets/dexopt/baseline.prof", "assets/dexopt/baseline.profm"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    // FileProvider keeps each authority's folders for the process; every Robolectric test has folders of its own.
    public static void forgetFileProviderFolders() throws Exception {
        // Relies on FileProvider's private static field sCache; getDeclaredField throws
        // NoSuchFieldException if that field is absent. The map is cleared for every authority at
        // once.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Joins every live thread with the given name for up to 20 seconds each; a timed-out join does
     * not fail here, the assertions after it do. Idling the main looper afterwards runs results
     * the worker posted there. If no thread has that name, it only idles.
     */
    static void finish(String thread) throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (thread.equals(t.getName())) t.join(20000);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkUpdateDownloadsTheNewerReleaseAndOpensASession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared before anything in this test resolves a FileProvider path.
        forgetFileProviderFolders();
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        int sessions = installer.getAllSessions().size();
        File release = Files.createTempDirectory("release").toFile();
        byte[] apk = apkWithBaselineProfile();
        Files.write(new File(release, "orchard-2.apk").toPath(), apk);
        Files.write(new File(release, "version.json").toPath(),
                "{\"versionCode\":2,\"versionName\":\"2.0\",\"apk\":\"orchard-2.apk\"}".getBytes(StandardCharsets.UTF_8));
        // The host serves the release folder on a free port; the base URL is built from that port
        // and ends with a slash.
        UpdateHost host = new UpdateHost(0, release);
        host.start();
        System.setProperty("update.base", "http://127.0.0.1:" + host.getListeningPort() + "/");
        try {
            send(new Intent().putExtra("check_update", true));
            // Stopping the host and clearing the property in finally keeps later tests from
            // reaching this host.
            finish("update-check");
        } finally {
            host.stop();
            System.clearProperty("update.base");
        }
        assertEquals("2.0", UpdateManager.availableVersion());
        assertTrue(UpdateState.downloaded.getValue());
        // The cached download must equal the served APK exactly, and that same file is the one
        // handed to the session.
        assertArrayEquals(apk, Files.readAllBytes(AerialSourceNames.getCacheFile(context).toPath()));
        assertEquals(AerialSourceNames.getCacheFile(context), AerialSourceNames.sessionFile(context));
        assertEquals(sessions + 1, installer.getAllSessions().size());

        // update_test installs the file left in the external files instead, with no host asked.
        File test = new File(context.getExternalFilesDir(null), "update-test.apk");
        Files.write(test.toPath(), apk);
        // With update_test also set, the check takes the APK from external files.
        send(new Intent().putExtra("update_test", true).putExtra("check_update", true));
        finish("update-check");
        assertEquals(test, AerialSourceNames.sessionFile(context));
        assertEquals(sessions + 2, installer.getAllSessions().size());
        // Robolectric's installer answers the commit without a status; UpdateResult reads that as a failure and opens the
        // system installer on the file.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The view intent points at the test APK by its file name.
        assertTrue(opened.getData().getPath().endsWith("/update-test.apk"));
        // Turning update_test off clears the remembered test file.
        send(new Intent().putExtra("update_test", false));
        assertNull(AerialSourceNames.testApk);
    }

    // The download panel as the settings open it.
    static HeadlessHost downloadPanel(HomeViewModel vm) throws InterruptedException {
        // The panel is composed on the Application context; finish waits for the notes fetch on
        // "update-notes" before the UI settles.
        HeadlessHost panel = HeadlessHost.setContent(RuntimeEnvironment.getApplication(), (c, ch) -> {
            SettingsScreenKt.DownloadPanel(vm, false, c, 0);
            return Unit.INSTANCE;
        });
        finish("update-notes");
        panel.settle();
        return panel;
    }

    @Test
    public void downloadPanelShowsTheReleaseNotesBeforeAndAfterADownload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File release = Files.createTempDirectory("release").toFile();
        Files.write(new File(release, "orchard-2.apk").toPath(), apkWithBaselineProfile());
        // This version.json adds a notes list with one change for 2.0.
        Files.write(new File(release, "version.json").toPath(), ("{\"versionCode\":2,\"versionName\":\"2.0\",\"apk\":\"orchard-2.apk\","
                + "\"notes\":[{\"version\":\"2.0\",\"changes\":[\"Faster home row\"]}]}").getBytes(StandardCharsets.UTF_8));
        UpdateHost host = new UpdateHost(0, release);
        host.start();
        System.setProperty("update.base", "http://127.0.0.1:" + host.getListeningPort() + "/");
        // the start-up loads the update names (FontPreloadAction kind 1)
        AerialSourceNames.load(context);
        HomeViewModel vm = new HomeViewModel((android.app.Application) context);
        try {
            HeadlessHost panel = downloadPanel(vm);
            assertTrue(panel.print(), panel.root().find("Faster home row") != null);
            UiNode download = panel.root().find(context.getString(R.string.s_005f));
            while (!download.isClickable()) download = download.parent;
            download.click();
            // Waits for the download thread, then disposes the panel before opening a new one.
            finish("update-download");
            panel.dispose();
            // opened again after the download, the panel reads the notes once more
            panel = downloadPanel(vm);
            // The formatted string carries the downloaded version "2.0".
            assertTrue(panel.print(), panel.root().find(context.getString(R.string.s_0061, "2.0")) != null);
            assertTrue(panel.print(), panel.root().find("Faster home row") != null);
            panel.dispose();
            // a newer version found later is not downloaded yet
            Files.write(new File(release, "version.json").toPath(), "{\"versionCode\":3,\"versionName\":\"3.0\"}".getBytes(StandardCharsets.UTF_8));
            // The new version.json names version 3 with no apk and no notes.
            panel = downloadPanel(vm);
            assertTrue(panel.print(), panel.root().find(context.getString(R.string.s_0066)) != null);
        } finally {
            host.stop();
            System.clearProperty("update.base");
        }
    }

    @Test
    public void aDownloadStartedAgainBeforeTheHostAnswersRunsOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // an update host that has taken the connection and not answered yet
        try (ServerSocket host = new ServerSocket(0)) {
            System.setProperty("update.base", "http://127.0.0.1:" + host.getLocalPort() + "/");
            DownloadManager.INSTANCE.startDownload(context);
            DownloadManager.INSTANCE.startDownload(context);
            // Exactly one thread named "update-download" exists after two starts.
            assertEquals(1, Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("update-download")).count());
        } finally {
            System.clearProperty("update.base");
        }
        // Closing the socket in try-with-resources makes the blocked read fail, so this join can
        // end.
        finish("update-download");
    }

    @Test
    public void selfCompileAndSystemCompileReportTheirResults() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationInfo info = context.getApplicationInfo();
        String sourceDir = info.sourceDir;
        File installed = new File(context.getFilesDir(), "base.apk");
        Files.write(installed.toPath(), apkWithBaselineProfile());
        // sourceDir is pointed at an APK with baseline profiles and restored in finally, since the
        // ApplicationInfo outlives this test.
        info.sourceDir = installed.getPath();
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        int sessions = installer.getAllSessions().size();
        try {
            // Both compiles are asked for in a single intent; the work runs on "self-compile".
            send(new Intent().putExtra("self_compile", true).putExtra("system_compile", true));
            finish("self-compile");
        } finally {
            info.sourceDir = sourceDir;
        }
        // The reinstall is a session of its own APK with dex metadata; Robolectric's installer answers the commit without a
        // status, which UpdateResult reads as a failure and logs.
        assertEquals(sessions + 1, installer.getAllSessions().size());
        assertEquals(176L, context.getSharedPreferences("self_compile", Context.MODE_PRIVATE).getLong("tried_version", 0L));
        List<String> log = app.log.Log2.recent();
        // Lines are matched by their ending, so whatever precedes each message in the log is
        // ignored.
        assertTrue(log.stream().anyMatch(line -> line.endsWith("self compile: reinstalling (auto)")));
        assertTrue(log.stream().anyMatch(line -> line.endsWith("self compile: not installed (1, null)")));
        // No package service answers here, so the package manager's compile is recorded as not done.
        assertEquals("not compiled (IllegalStateException: no package service), odex null KB",
                context.getSharedPreferences("self_compile", Context.MODE_PRIVATE).getString("system_result", null));
    }
}
