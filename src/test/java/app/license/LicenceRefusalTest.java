/*
 * Seeds one profile and loads the licence with none stored. It then checks that setEnabled(true)
 * leaves the restriction store off. Finally it renders the licence panel for the current state
 * through HeadlessHost and looks for the state text and the entitlement line.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import app.coins.RestrictionStore;
import app.wallpaper.RecomposeAction;
import headless.HeadlessHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Without a licence, turning kids mode on is refused, and the licence panel shows why: state none.
@RunWith(RobolectricTestRunner.class)
public class LicenceRefusalTest {
    @Test
    public void kidsModeIsRefusedAndThePanelShowsNoLicence() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("restricted", Context.MODE_PRIVATE).edit()
                .putString("profiles", "{\"profiles\":[{\"id\":\"p1\",\"name\":\"Kid\"}],\"current\":\"p1\"}").commit();
        RestrictionStore.init(context);
        LicenseManager.loadLicense(context);
        // The call returns normally, and the refusal shows only in isEnabled staying false.
        RestrictionStore.setEnabled(true);
        assertFalse(RestrictionStore.isEnabled());

        // The panel is built from LicenseManager's state as loaded above; the other arguments are
        // null and zeros.
        HeadlessHost host = HeadlessHost.setContent(context, new RecomposeAction(LicenseManager.getLicenseState(), null, 0, 0));
        // host.print() is the failure message, so a missing node reports the whole rendered tree.
        assertEquals(host.print(), "none", host.root().find("none").text);
        assertNotNull(host.print(), host.root().find("hasEntitlement: false"));
    }
}
