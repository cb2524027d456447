/*
 * Sends PackageInstaller status broadcasts straight to the UpdateResult receiver, as the installer
 * would after a commit, and follows what it does next through Robolectric's installer and its
 * started-activity queue. Each test first writes a small file where the session APK is expected,
 * so a retry or the system installer has a file to use. Each also clears AerialSourceNames.outcome
 * so only its own result shows. report sends one status and idles the main looper, so the receiver
 * has handled it before the caller asserts.
 */
package app.orchard.tv.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import app.update.AerialSourceNames;
import app.update.SelfUpdateTest;

import installer.SessionOutcome;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

// An update session refused for its dex metadata, reported to the manifest's UpdateResult, is committed again without it
// (Robolectric's PackageInstaller); when that one fails too, the system installer is opened on the file and the update is
// not finished yet. A confirmation page that does not come up in time gives the session up for the system installer.
@RunWith(RobolectricTestRunner.class)
public class UpdateResultTest {
    @Test
    public void dexMetadataFailureIsRetriedThenTheSystemInstallerOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SelfUpdateTest.forgetFileProviderFolders();
        File apk = AerialSourceNames.sessionFile(context);
        Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4});
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        // Counted beforehand so the retry shows up as exactly one new session.
        int sessions = installer.getAllSessions().size();
        AerialSourceNames.outcome = null;
        // WITH_DM marks the failed commit as one that carried dex metadata. Together with the
        // BAD_DEX_METADATA message, this is what leads to a second commit without it.
        context.sendBroadcast(new Intent().setClassName(context, "app.orchard.tv.update.UpdateResult")
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_BAD_DEX_METADATA")
                .putExtra(PackageInstaller.EXTRA_SESSION_ID, 7)
                .putExtra("app.orchard.tv.update.WITH_DM", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sessions + 1, installer.getAllSessions().size());
        // Robolectric's installer answers the retried commit without a status, which counts as a failure.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/vnd.android.package-archive", opened.getType());
        // outcome stays null because opening the system installer does not finish the update.
        assertNull(AerialSourceNames.outcome);
    }

    /**
     * EXTRA_INTENT carries the confirmation page for PENDING_USER_ACTION; callers pass null for
     * other statuses.
     */
    static void report(Context context, int session, int status, Intent confirm) {
        context.sendBroadcast(new Intent().setClassName(context, "app.orchard.tv.update.UpdateResult")
                .putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_SESSION_ID, session)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aConfirmationPageThatDoesNotComeUpIsGivenUpForTheSystemInstaller() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SelfUpdateTest.forgetFileProviderFolders();
        Files.write(AerialSourceNames.sessionFile(context).toPath(), new byte[]{'P', 'K', 3, 4});
        AerialSourceNames.outcome = null;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // A pending user action starts the confirmation activity the status carried.
        report(context, 9, PackageInstaller.STATUS_PENDING_USER_ACTION, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", app.getNextStartedActivity().getAction());

        // Five seconds of main-looper time pass with no sign that the page came up, so the
        // receiver falls back to a view intent for the system installer. The test therefore needs
        // a timeout no longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Intent.ACTION_VIEW, app.getNextStartedActivity().getAction());
        // A late success for session 9, already handed to the system installer, sets no outcome.
        report(context, 9, PackageInstaller.STATUS_SUCCESS, null);
        assertNull(AerialSourceNames.outcome);
        // A success for a different session id does count, and marks the update Done.
        report(context, 10, PackageInstaller.STATUS_SUCCESS, null);
        assertEquals(SessionOutcome.Done, AerialSourceNames.outcome);
    }
}
