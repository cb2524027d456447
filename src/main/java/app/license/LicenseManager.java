/*
 * Keeps the app's license in static state. loadLicense reads the stored base64 payload and
 * signature once, and verifyPayload checks the ECDSA signature and parses the JSON; the result is
 * kept only if its tvHash matches hashedDeviceId. isLicenseActive, getLicenseState and
 * getStatusJson read that cached payload against the current Unix time in seconds.
 * updatePausedState, run every minute by refreshTask, stops RestrictionStore when the license
 * lapses and restores it when the license is valid, saving the paused flags in the "license"
 * preferences. loadLicense must run first, because it sets appContext and the refresh skips its
 * work without it.
 */
package app.license;

import C.q0_2;

import app.coins.RestrictionStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import n3.Intrinsics;

import X2.Failure;

import v3.Charsets;
import v3.h_2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LicenseManager {
    /**
     * Set once by loadLicense; a non-null value also marks loading as done.
     */
    public static Context appContext;
    /**
     * Stays null until a verified payload bound to this device is loaded.
     */
    public static LicensePayload license;
    /**
     * Whether restrictions were running (not suspended) when the license lapsed, so that resuming
     * can restore that mode.
     */
    public static boolean pausedActive;
    public static int revision;
    /**
     * Observable paused flag; it starts false and loadLicense overwrites it from preferences.
     */
    public static final q0_2 pausedState = C.b_2.s(Boolean.FALSE);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final StartupTask refreshTask = new StartupTask(0);
    /**
     * refreshTask reads this after each run and keeps reposting itself every 60 seconds while it
     * is true.
     */
    public static boolean refreshScheduled = false;

    /**
     * Active means status "active" and an expiry still in the future, in Unix seconds. With
     * expiresAt 1000, now 999 gives true and now 1000 gives false.
     */
    public static boolean isLicenseActive() {
        LicensePayload licensePayload = license;
        if (licensePayload != null) {
            long currentTimeMillis = System.currentTimeMillis();
            currentTimeMillis /= 1000;
            if (Intrinsics.a(licensePayload.status, "active") && currentTimeMillis < licensePayload.expiresAt) {
                return true;
            }
        }
        return false;
    }

    // Kids restrictions may be turned on only under an active license (RestrictionStore.setEnabled).
    public static boolean canEnable() {
        return isLicenseActive();
    }

    // Pauses the restrictions when the license is no longer active and restores them once it is.
    public static void updatePausedState(android.content.Context context) {
        LicensePayload licensePayload = license;
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        if (licensePayload != null && Intrinsics.a(licensePayload.status, "active") && currentTimeMillis < licensePayload.expiresAt) {
            // Acts only while currently paused, so repeated calls with a valid license do nothing.
            if (((Boolean) pausedState.getValue()).booleanValue()) {
                boolean initialized = RestrictionStore.initialized;
                // Re-enables restrictions first, then resumes the running mode only if it was
                // running at the moment of pausing.
                RestrictionStore.setEnabled(true);
                if (pausedActive) {
                    RestrictionStore.resumeMode();
                }
                pausedState.setValue(false);
                pausedActive = false;
                // Both flags are saved so they survive a restart and loadLicense can restore them.
                context.getSharedPreferences("license", 0).edit().putBoolean("paused", ((Boolean) pausedState.getValue()).booleanValue()).putBoolean("paused_active", pausedActive).apply();
                return;
            }
            return;
        }
        // A missing, revoked or expired license all lead here.
        boolean initialized2 = RestrictionStore.initialized;
        // Pauses only when restrictions are enabled, so an already-stopped store is left alone and
        // its saved flags are not overwritten.
        if (RestrictionStore.isEnabled()) {
            pausedState.setValue(true);
            // Recorded before stopMode so the running state from before the pause is preserved.
            pausedActive = !RestrictionStore.isSuspended();
            RestrictionStore.stopMode();
            context.getSharedPreferences("license", 0).edit().putBoolean("paused", ((Boolean) pausedState.getValue()).booleanValue()).putBoolean("paused_active", pausedActive).apply();
        }
    }

    /**
     * Returns the SHA-256 of the device id's bytes as 64 lowercase hex characters, two per byte
     * via %02x; for example, byte -1 becomes "ff". This is the value compared with a payload's
     * tvHash.
     */
    public static String hashedDeviceId(Context context) {
        try {
            Intrinsics.e(context, "context");
            String deviceId = getDeviceId(context);
            byte[] bytes = deviceId.getBytes(Charsets.a);
            Intrinsics.d(bytes, "getBytes(...)");
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            Intrinsics.b(digest);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                Object[] args = {Byte.valueOf(b)};
                String format = String.format("%02x", Arrays.copyOf(args, args.length));
                sb.append(format);
            }
            return sb.toString();
        } catch (Throwable th) {
            // Checked exceptions, such as a missing digest algorithm, propagate unwrapped through
            // rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Prefers the system android_id. When that is null or fails the h_2.k0 check, it falls back to
     * a random UUID stored under device_id, created once and reused afterwards so the id stays
     * stable across launches.
     */
    public static String getDeviceId(Context context) {
        Intrinsics.e(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("license", 0);
        String str = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (str != null && !h_2.k0(str)) {
            return str;
        }
        String storedId = sharedPreferences.getString("device_id", null);
        if (storedId == null) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.d(uuid, "toString(...)");
            // apply writes asynchronously, while the new value is returned at once.
            sharedPreferences.edit().putString("device_id", uuid).apply();
            return uuid;
        }
        return storedId;
    }

    /**
     * Runs only once per process; later calls return immediately because appContext is already
     * set.
     */
    public static void loadLicense(Context context) {
        if (appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("license", 0);
        revision = sharedPreferences.getInt("revision", 0);
        // The paused flags are restored before any payload check, so a paused state persists even
        // without a stored license.
        pausedState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("paused", false)));
        pausedActive = sharedPreferences.getBoolean("paused_active", false);
        String payloadB64 = sharedPreferences.getString("payload", null);
        String sigB64 = sharedPreferences.getString("sig", null);
        // A missing or empty payload or signature leaves license null, so the state reports NONE.
        if (payloadB64 == null || payloadB64.length() == 0 || sigB64 == null || sigB64.length() == 0) {
            return;
        }
        LicensePayload licensePayload = verifyPayload(payloadB64, sigB64);
        // A correctly signed payload issued for a different device is ignored.
        if (licensePayload != null && licensePayload.tvHash.equals(hashedDeviceId(context))) {
            license = licensePayload;
        }
    }

    /**
     * Revoked is checked before expiry, so a revoked license reports REVOKED even if unexpired.
     * Status "active" with expiresAt 500 and now 600 gives EXPIRED.
     */
    public static LicenseState getLicenseState() {
        long now = System.currentTimeMillis() / 1000;
        LicensePayload licensePayload = license;
        if (licensePayload != null) {
            if (Intrinsics.a(licensePayload.status, "revoked")) {
                return LicenseState.REVOKED;
            }
            if (now < licensePayload.expiresAt) {
                return LicenseState.ACTIVE;
            }
            return LicenseState.EXPIRED;
        }
        return LicenseState.NONE;
    }

    /**
     * state is the lowercase enum name, for example "active". hasEntitlement is true whenever any
     * payload is loaded, even an expired one, and expiresAt is 0 when none is loaded.
     */
    public static JSONObject getStatusJson() throws JSONException {
        JSONObject put = new JSONObject().put("state", getLicenseState().name().toLowerCase(Locale.ROOT));
        LicensePayload licensePayload = license;
        JSONObject put2 = put.put("hasEntitlement", licensePayload != null);
        LicensePayload licensePayload2 = license;
        JSONObject put3 = put2.put("expiresAt", licensePayload2 != null ? licensePayload2.expiresAt : 0L);
        LicensePayload licensePayload3 = license;
        JSONObject put4 = put3.put("graceDays", licensePayload3 != null ? 0 : 0);
        Intrinsics.d(put4, "put(...)");
        return put4;
    }

    // Accepts the payload only if its ECDSA signature matches the embedded public key.
    public static LicensePayload verifyPayload(String payloadB64, String sigB64) {
        Object u;
        Object u2;
        Object u3;
        Object u4;
        // Each step's exception becomes a Failure value and then null, so any decode, key,
        // signature or parse error returns null instead of throwing.
        try {
            // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1).
            u = Base64.decode(payloadB64, 11);
        } catch (Throwable th) {
            u = O2.c_2.u(th);
        }
        if (u instanceof Failure) {
            u = null;
        }
        byte[] payloadBytes2 = (byte[]) u;
        if (payloadBytes2 != null) {
            try {
                u2 = Base64.decode(sigB64, 11);
            } catch (Throwable th2) {
                u2 = O2.c_2.u(th2);
            }
            if (u2 instanceof Failure) {
                u2 = null;
            }
            byte[] sigBytes2 = (byte[]) u2;
            if (sigBytes2 == null) {
                return null;
            }
            try {
                // The key uses standard Base64 (flag 0) in X.509 SubjectPublicKeyInfo form, unlike
                // the URL-safe payload and signature.
                byte[] PUBLIC_KEY_DER = Base64.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE6pnrgZgktXW/BroZyaoMSiM87RY+8mHsqWgR6FxI1BdQWVUJo4QSVdEaRJoFNgRHNvg8kDrSFGrniYShdiBv8Q==", 0);
                KeyFactory keyFactory = KeyFactory.getInstance("EC");
                u3 = keyFactory.generatePublic(new X509EncodedKeySpec(PUBLIC_KEY_DER));
            } catch (Throwable th3) {
                u3 = O2.c_2.u(th3);
            }
            if (u3 instanceof Failure) {
                u3 = null;
            }
            PublicKey publicKey = (PublicKey) u3;
            if (publicKey != null) {
                try {
                    Signature signature = Signature.getInstance("SHA256withECDSA");
                    signature.initVerify(publicKey);
                    signature.update(payloadBytes2);
                    // The signature covers the raw decoded payload bytes and is checked before any
                    // JSON parsing.
                    u4 = Boolean.valueOf(signature.verify(sigBytes2));
                } catch (Throwable th4) {
                    u4 = O2.c_2.u(th4);
                }
                if (u4 instanceof Failure) {
                    // An exception during verification counts as a failed signature.
                    u4 = Boolean.FALSE;
                }
                if (!((Boolean) u4).booleanValue()) {
                    return null;
                }
                String str = new String(payloadBytes2, Charsets.a);
                Object licensePayload;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // Only format version 1 is accepted; a missing "v" reads as 0 and is rejected.
                    if (jSONObject.optInt("v", 0) != 1) {
                        return null;
                    }
                    String licenseId = jSONObject.optString("licenseId");
                    String tvHash = jSONObject.optString("tvHash");
                    String status = jSONObject.optString("status");
                    long expiresAt = jSONObject.optLong("expiresAt", 0L);
                    // licenseId and tvHash must be non-empty and expiresAt positive. optString
                    // returns an empty string for missing keys, so those fail the length check.
                    if (licenseId != null && licenseId.length() != 0 && tvHash != null && tvHash.length() != 0 && expiresAt > 0) {
                        // Any status other than active or revoked rejects the payload.
                        if (!Intrinsics.a(status, "active") && !Intrinsics.a(status, "revoked")) {
                            return null;
                        }
                        // revision and issuedAt default to 0 when absent.
                        licensePayload = new LicensePayload(licenseId, tvHash, status, jSONObject.optInt("revision", 0), expiresAt, jSONObject.optLong("issuedAt", 0L));
                    } else {
                        return null;
                    }
                } catch (Throwable th5) {
                    licensePayload = O2.c_2.u(th5);
                }
                if (licensePayload instanceof Failure) {
                    licensePayload = null;
                }
                return (LicensePayload) licensePayload;
            }
            return null;
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write "throw rethrow(th)" even though this method itself
        // always throws.
        throw (T) thrown;
    }
}
