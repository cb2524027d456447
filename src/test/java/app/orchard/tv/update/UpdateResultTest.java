package app.orchard.tv.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import app.update.AerialSourceNames;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// An update session refused for its dex metadata is committed again without it (Robolectric's
// PackageInstaller), and the update is not finished yet.
@RunWith(RobolectricTestRunner.class)
public class UpdateResultTest {
    @Test
    public void dexMetadataFailureIsRetried() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File apk = AerialSourceNames.sessionFile(context);
        Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4});
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        int sessions = installer.getAllSessions().size();
        AerialSourceNames.outcome = null;
        new UpdateResult().onReceive(context, new Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_BAD_DEX_METADATA")
                .putExtra(PackageInstaller.EXTRA_SESSION_ID, 7)
                .putExtra("app.orchard.tv.update.WITH_DM", true));
        assertEquals(sessions + 1, installer.getAllSessions().size());
        assertNull(AerialSourceNames.outcome);
    }
}
