/*
 * Checks the licence from two sides. The first test signs a payload for this device's hashed id
 * with a freshly generated P-256 key. It expects verifyPayload to return null, and expects loading
 * to leave the state NONE with canEnable false. The second starts with restrictions on and one
 * guarded package, then runs updatePausedState with no licence. It checks that the store turns
 * off, the paused flag is written, and the guard list is empty once the main looper has run.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import app.coins.RestrictionStore;
import app.orchard.tv.guard.HomeGuardService;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A licence for this TV, signed by a key made here (not the app's), is refused and nothing opens kids mode.
@RunWith(RobolectricTestRunner.class)
public class LicenseSignatureTest {
    @Test
    public void payloadSignedByAnotherKeyIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair other = generator.generateKeyPair();
        // The payload names this TV, is active, and expires one day (86400 s) ahead, so the
        // signature is what the test exercises.
        byte[] payload = new JSONObject().put("v", 1).put("licenseId", "test").put("status", "active")
                .put("tvHash", LicenseManager.hashedDeviceId(context))
                .put("expiresAt", System.currentTimeMillis() / 1000 + 86400).toString().getBytes(StandardCharsets.UTF_8);
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(other.getPrivate());
        signer.update(payload);
        // Both parts are encoded URL-safe, without line wraps or padding, the form handed to
        // verifyPayload.
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

        assertNull(LicenseManager.verifyPayload(Base64.encodeToString(payload, flags), Base64.encodeToString(signer.sign(), flags)));
        // The signed payload is never stored, so loading afterwards must still find no licence.
        LicenseManager.loadLicense(context);
        assertEquals(LicenseState.NONE, LicenseManager.getLicenseState());
        assertFalse(LicenseManager.canEnable());
    }

    // Kids mode left on from a licence that is gone: the refresh pauses it, keeps that in "license",
    // and the guard stops sending apps home.
    @Test
    public void lapsedLicencePausesTheRestrictions() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("restricted", Context.MODE_PRIVATE).edit()
                .putString("profiles", "{\"profiles\":[{\"id\":\"p1\",\"name\":\"Kid\"}],\"current\":\"p1\"}").commit();
        RestrictionStore.init(context);
        // Sets the value directly, since setEnabled would refuse it without a licence.
        RestrictionStore.enabled.setValue(true);
        HomeGuardService.guardedPackages = Collections.singletonList("com.example.game");
        LicenseManager.loadLicense(context);
        // The refresh runs with kids mode on and no licence, the case that pauses it.
        LicenseManager.updatePausedState(context);
        assertFalse(RestrictionStore.isEnabled());
        assertTrue(context.getSharedPreferences("license", 0).getBoolean("paused", false));
        // and the guard lets every app open again
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), HomeGuardService.guardedPackages);
    }
}
