/*
 * The app's self-update. checkNow asks the update host (the "base_url" update preference, or the
 * system property "update.base"; nothing is asked without one) for version.json ({"versionCode",
 * "versionName", "apk"}), downloads a newer APK to the cache and installs it through an
 * UpdateInstaller session, with dex metadata when the APK has a baseline profile; testApk, when
 * set, is installed instead. UpdateResult reports the session: a confirmation page is opened
 * (openConfirmation) or waited for (waitForPage, given up after the timeout), a refused dex
 * metadata is retried without it, and the system installer is the last resort. finish records
 * the outcome. scheduleCheck repeats checkNow every given number of hours.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import diagnostics.Log2;

import installer.SessionOutcome;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class AerialSourceNames {
    /**
     * Every member is static, and Instance is the same object as INSTANCE.
     */
    public static final AerialSourceNames INSTANCE = new AerialSourceNames();
    public static final AerialSourceNames Instance = INSTANCE;
    /**
     * The result intent names its receiver by this class name, so the receiver class must keep it.
     */
    public static final String RESULT_RECEIVER = "app.orchard.tv.update.UpdateResult";
    public static String versionName = "";
    public static String appName = "";
    /**
     * It is volatile because check reads it on the update-check thread while other threads may set
     * it.
     */
    public static volatile File testApk;
    /**
     * It holds sessions whose confirmation page timed out; only pageTimedOut adds to it.
     */
    public static final Set<Integer> givenUp = new HashSet<>();
    public static boolean useInlinePage;
    /**
     * install clears it when a session starts, and finish sets it.
     */
    public static volatile SessionOutcome outcome;
    /**
     * It maps a session id to its timeout. An entry means that session's page is still awaited;
     * each access synchronises on the map itself.
     */
    static final HashMap<Integer, Runnable> waiting = new HashMap<>();
    /**
     * It runs on the main looper, so the scheduled checks and the page timeouts run on the main
     * thread.
     */
    static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context app;
    static int checkHours;
    /**
     * It runs a check and then posts itself again, so it repeats until scheduleCheck removes it or
     * app is null. The L keeps the product long, so 24 hours gives 86,400,000 ms.
     */
    static final Runnable scheduled = () -> {
        if (app != null) {
            checkNow(app);
            handler.postDelayed(AerialSourceNames.scheduled, checkHours * 3600000L);
        }
    };

    /**
     * It keeps the application context and points UpdateInstaller.prefs at the "update"
     * preferences. A missing package or a null versionName leaves versionName empty.
     */
    public static void load(Context context) {
        app = context.getApplicationContext();
        UpdateInstaller.prefs = app.getSharedPreferences("update", Context.MODE_PRIVATE);
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            versionName = info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        // String.valueOf keeps appName non-null.
        appName = String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    public static String getName() {
        return appName;
    }

    /**
     * It is a fixed path in the cache. check writes to a ".part" file first, so a cut-off download
     * never sits here.
     */
    public static File getCacheFile(Context context) {
        return new File(context.getCacheDir(), "update.apk");
    }

    /**
     * install records the path, so a test APK is found too. Without a record it falls back to the
     * cache file.
     */
    public static File sessionFile(Context context) {
        String path = prefs(context).getString("session_file", null);
        return path != null ? new File(path) : getCacheFile(context);
    }

    /**
     * It runs load on every call, so it works before anything else has loaded.
     */
    static SharedPreferences prefs(Context context) {
        load(context);
        return UpdateInstaller.prefs;
    }

    static String baseUrl(Context context) {
        String base = prefs(context).getString("base_url", System.getProperty("update.base"));
        return base == null || base.isEmpty() ? null : base.replaceAll("/+$", "");
    }

    /**
     * From API 28 it reads the long version code, and before that the int versionCode.
     */
    static long installedVersion(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    /**
     * The network work runs on its own thread; it is handed the application context.
     */
    public static void checkNow(Context context) {
        Context appContext = context.getApplicationContext();
        load(appContext);
        new Thread(() -> check(appContext), "update-check").start();
    }

    /**
     * A test APK skips the network entirely. Without a base URL it returns silently.
     */
    static void check(Context context) {
        try {
            File test = testApk;
            if (test != null) {
                Log2.append("update: installing test apk " + test.getName());
                install(context, test);
                return;
            }
            String base = baseUrl(context);
            if (base == null) {
                return;
            }
            JSONObject version = new JSONObject(new String(fetch(base + "/version.json"), StandardCharsets.UTF_8));
            // It is stamped only after version.json has been fetched and parsed, so a failed fetch
            // leaves the old time.
            prefs(context).edit().putLong("checked_at", System.currentTimeMillis()).apply();
            // A missing versionCode reads as 0 and is never newer. For example, a remote 42
            // against an installed 41 goes on, while 41 against 41 clears available.
            if (version.optLong("versionCode", 0L) <= installedVersion(context)) {
                UpdateManager.available.setValue(null);
                return;
            }
            // The name is published before the download starts; without one, the code is shown as
            // text.
            UpdateManager.available.setValue(version.optString("versionName", String.valueOf(version.optLong("versionCode"))));
            File apk = getCacheFile(context);
            File part = new File(apk.getPath() + ".part");
            try (OutputStream out = new FileOutputStream(part)) {
                out.write(fetch(base + "/" + version.optString("apk", "app.apk")));
            }
            // A failed rename throws and is caught below, so nothing is installed.
            if (!part.renameTo(apk)) {
                throw new IOException("could not keep " + apk);
            }
            UpdateState.downloaded.setValue(true);
            Log2.append("update: " + UpdateManager.available.getValue() + " downloaded");
            install(context, apk);
        } catch (Exception e) {
            Log.w("AerialUpdates", "update check failed", e);
            Log2.append("update: check failed (" + e.getClass().getSimpleName() + ": " + e.getMessage() + ")");
        }
    }

    /**
     * It allows 15 s to connect and 60 s per read, reads the whole body into memory, and throws on
     * any status other than 200. The connection is disconnected on both paths.
     */
    static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(60000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + ": " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                UpdateInstaller.copy(in, out);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    // Opens an install session for the APK, with its dex metadata when it has one.
    public static int install(Context context, File apk) throws IOException {
        // Dex metadata is only looked for from API 28; before that it is null.
        byte[] dexMetadata = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? UpdateInstaller.dexMetadata(apk) : null;
        // The path is recorded before the commit, so pageTimedOut can still find the APK.
        prefs(context).edit().putString("session_file", apk.getPath()).apply();
        // This clears the previous session's result so it is not taken for this one.
        outcome = null;
        // The WITH_DM extra tells the receiver whether this session carried metadata.
        Intent result = new Intent().setClassName(context, RESULT_RECEIVER).putExtra("app.orchard.tv.update.WITH_DM", dexMetadata != null);
        int session = UpdateInstaller.commitSession(context, apk, dexMetadata, result);
        Log2.append("update: session " + session + " committed");
        return session;
    }

    public static void scheduleCheck(int hours) {
        // Values of 0 or below become 1 hour. Removing first keeps a single chain, and the first
        // run comes after one full interval.
        checkHours = Math.max(1, hours);
        handler.removeCallbacks(scheduled);
        handler.postDelayed(scheduled, checkHours * 3600000L);
    }

    // A broadcast arrived for the session: it is no longer waited for.
    public static void forget(int session) {
        // It cancels the pending timeout; an unknown session does nothing.
        synchronized (waiting) {
            Runnable timeout = waiting.remove(session);
            if (timeout != null) {
                handler.removeCallbacks(timeout);
            }
        }
    }

    /**
     * It logs the message, abandons the session and records Blocked.
     */
    public static void failSession(Context context, int session, String message) {
        Log.w("AerialUpdates", message);
        Log2.append("update: " + message);
        abandon(context, session);
        finish(new installer.BlockedOutcome(installer.BlockReason.Blocked));
    }

    static void abandon(Context context, int session) {
        try {
            // A failure here is only logged, so the callers go on.
            context.getPackageManager().getPackageInstaller().abandonSession(session);
        } catch (RuntimeException e) {
            Log.w("AerialUpdates", "could not abandon session " + session, e);
        }
    }

    public static void openConfirmation(Context context, int session, Intent confirm) {
        try {
            // NEW_TASK is needed because the context may be the application context. If no page
            // opens, the session fails.
            context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            failSession(context, session, "confirmation page of session " + session + " could not open");
        }
    }

    // Opens the page and gives it timeoutMs to answer; onTimeout runs if no broadcast came by then.
    public static void waitForPage(Context context, int session, long timeoutMs, String message, boolean open, Runnable onTimeout) {
        // The entry is registered before the timeout is posted. Only a PageTimeout carrying a
        // confirm intent opens a page.
        synchronized (waiting) {
            waiting.put(session, onTimeout);
        }
        handler.postDelayed(onTimeout, timeoutMs);
        Log.i("AerialUpdates", "waiting for: " + message);
        if (open) {
            Intent confirm = onTimeout instanceof installer.PageTimeout ? ((installer.PageTimeout) onTimeout).confirm : null;
            if (confirm != null) {
                openConfirmation(context, session, confirm);
            }
        }
    }

    // The page never came: the session is given up and the system installer takes the file.
    public static void pageTimedOut(Context context, int session) {
        // If forget already removed the entry because a broadcast came, the timeout does nothing.
        // A broadcast and a timeout therefore never both act.
        synchronized (waiting) {
            if (waiting.remove(session) == null) {
                return;
            }
        }
        givenUp.add(session);
        abandon(context, session);
        Log2.append("update: confirmation page of session " + session + " did not come up; installer");
        File apk = sessionFile(context);
        // A missing file, or no installer for it, records Blocked.
        if (!apk.isFile() || !installFromFile(context, context, apk)) {
            finish(new installer.BlockedOutcome(installer.BlockReason.Blocked));
        }
    }

    /**
     * It commits a new session, with metadata only when withDexMetadata is true. It returns false
     * when the commit fails.
     */
    public static boolean retryWithoutDexMetadata(Context context, File apk, boolean withDexMetadata) {
        try {
            Intent result = new Intent().setClassName(context, RESULT_RECEIVER).putExtra("app.orchard.tv.update.WITH_DM", withDexMetadata);
            int session = UpdateInstaller.commitSession(context, apk, withDexMetadata ? UpdateInstaller.dexMetadata(apk) : null, result);
            Log2.append("update: session " + session + " committed again without dex metadata");
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w("AerialUpdates", "retry without dex metadata failed", e);
            return false;
        }
    }

    // The system installer's page for the file, shared through the app's file provider.
    public static boolean installFromFile(Context context, Context appContext, File apk) {
        try {
            // The authority is the package name plus ".files". A file outside the provider's paths
            // throws here and is caught below.
            Uri uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".files", apk);
            // The read grant lets the installer open the content URI.
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            Log.w("AerialUpdates", "no installer for the update", e);
            return false;
        }
    }

    /**
     * Only SessionOutcome.Done is logged as done; any other outcome is logged as blocked.
     */
    public static void finish(SessionOutcome result) {
        outcome = result;
        Log2.append("update: " + (result == SessionOutcome.Done ? "done" : "blocked"));
    }
}
