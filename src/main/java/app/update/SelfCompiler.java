/*
 * Works to get this app's code compiled ahead of time and judges success by the size of the odex
 * file beside the installed APK, with 1 MiB as the threshold. needsSystemCompile decides when
 * requestSystemCompile should ask the package manager through DexCompiler. If that still leaves
 * too little compiled code, requestSystemCompile posts a follow-up ContextTask on the main thread.
 * shouldOfferReinstall and reinstall cover a self-reinstall session carrying dex metadata, and
 * refreshOffer withdraws the offer once compilation has happened. The shared state is the
 * compileOffered flag and the self_compile preference keys system_install, system_result and
 * tried_version.
 */
package app.update;

import app.state.LoadingFlag;
import app.state.ComposeHelpers;

import collections.CollectionSizes;
import collections.OptionListFactory;
import core.Failure;
import core.ResultKt;
import diagnostics.Log2;
import diagnostics.SwitchCallback;
import functions.Supplier;
import outline.Outlines;
import runtime.Intrinsics;
import text.StringTextKt;
import util.KotlinUtilsKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import app.orchard.tv.update.UpdateResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class SelfCompiler {
    public static Context appContext;
    public static boolean started;
    public static boolean finished;
    /**
     * run sets this flag when it offers the reinstall; reinstall and refreshOffer clear it, and
     * refreshOffer also reads it.
     */
    public static final LoadingFlag compileOffered = ComposeHelpers.stateOf(Boolean.FALSE);
    /** compileOffered as the state class CacheCleaner reads it under. */
    public static final C.q0_2 INSTANCE = (C.q0_2) compileOffered;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Mode 0 of StartupValueSupplier, which always returns false.
     */
    public static Supplier supportedCheck = new StartupValueSupplier(0);
    public static final SwitchCallback compileCallback = new SwitchCallback(5);
    public static final SwitchCallback reinstallCallback = new SwitchCallback(6);

    public static void requestSystemCompile(Context context) {
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        SharedPreferences sharedPreferencesPrefs = applicationContext.getSharedPreferences("self_compile", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesPrefs, "prefs(...)");
        SharedPreferences.Editor editorE = sharedPreferencesPrefs.edit();
        // Records the install time before compiling, so needsSystemCompile reports false for this
        // install even if compilation fails or never completes.
        editorE.putLong("system_install", lastUpdateTime(applicationContext));
        editorE.apply();
        Long odex = odexSize(applicationContext);
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        Object objA;
        try {
            objA = DexCompiler.compile(applicationContext, "speed-profile");
        } catch (Throwable th) {
            objA = KotlinUtilsKt.createFailure(th);
        }
        Throwable thA = ResultKt.exceptionOrNull(objA);
        // The result is treated as text. A thrown error becomes its simple class name and message,
        // so a SecurityException with message m gives "SecurityException: m".
        String status = (String) (thA != null ? thA.getClass().getSimpleName() + ": " + thA.getMessage() : objA);
        // A reported success with an odex present but under 1 MiB triggers one retry with the
        // speed filter. If no odex is found, there is no retry.
        if (StringTextKt.startsWith(status, "Success", false)) {
            Long odex2 = odexSize(applicationContext);
            if (odex2 != null && odex2.longValue() < 1048576) {
                Object objA2;
                try {
                    objA2 = DexCompiler.compile(applicationContext, "speed");
                } catch (Throwable th2) {
                    objA2 = KotlinUtilsKt.createFailure(th2);
                }
                Throwable thA2 = ResultKt.exceptionOrNull(objA2);
                status = (String) (thA2 != null ? thA2.getClass().getSimpleName() + ": " + thA2.getMessage() : objA2);
            }
        }
        Long odex3 = odexSize(applicationContext);
        // An odex of at least 1 MiB counts as compiled.
        boolean z6 = odex3 != null && odex3.longValue() >= 1048576;
        long jElapsedRealtime2 = SystemClock.elapsedRealtime() - jElapsedRealtime;
        // An odex of 3,145,728 bytes after 42,500 ms reads "compiled, odex 3072 KB in 42 s".
        // Failures keep at most 120 characters of status and show "null KB" when no odex exists.
        String str = z6 ? "compiled, odex " + (odex3.longValue() / 1024) + " KB in " + (jElapsedRealtime2 / 1000) + " s" : "not compiled (" + StringTextKt.take(status, 120) + "), odex " + (odex3 != null ? Long.valueOf(odex3.longValue() / 1024) : null) + " KB";
        SharedPreferences.Editor editorE2 = Outlines.editPrefs(applicationContext, "self_compile", 0, "prefs(...)");
        editorE2.putString("system_result", str);
        editorE2.apply();
        // Logs the odex size before and after, the elapsed milliseconds and the raw status.
        Log.i("AerialUpdates", "self compile: package manager asked, odex " + odex + " -> " + odex3 + " bytes in " + jElapsedRealtime2 + " ms: " + status);
        Log2.append("self compile: package manager: " + str);
        // Only a run that leaves the odex missing or under 1 MiB posts the follow-up ContextTask.
        if (z6) {
            return;
        }
        mainHandler.post(new ContextTask(applicationContext, 3));
    }

    public static long lastUpdateTime(Context context) {
        Object objU;
        try {
            objU = Long.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
        } catch (Throwable th) {
            objU = KotlinUtilsKt.createFailure(th);
        }
        // Any failure to look up the package gives 0. That value differs from the -1 default used
        // in needsSystemCompile, so the check there still proceeds.
        return ((Number) (objU instanceof Failure ? 0L : objU)).longValue();
    }

    // Size of the first existing oat/<abi>/base.odex next to the APK, or null.
    public static Long odexSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object objU = null;
        try {
            File parentFile = new File(context.getApplicationInfo().sourceDir).getParentFile();
            File file = new File(parentFile, "oat");
            // The ABI directories are checked in this order, so arm wins when several contain an
            // odex.
            Iterable iterableT = OptionListFactory.listOf(new String[]{"arm", "arm64", "x86", "x86_64"});
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterableT, 10));
            Iterator it = iterableT.iterator();
            while (it.hasNext()) {
                arrayList.add(new File(file, ((String) it.next()) + "/base.odex"));
            }
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    objU = null;
                    break;
                }
                objU = it2.next();
                if (((File) objU).exists()) {
                    break;
                }
            }
            File file2 = (File) objU;
            objU = file2 != null ? Long.valueOf(file2.length()) : null;
        } catch (Throwable th) {
            objU = KotlinUtilsKt.createFailure(th);
        }
        // A missing file and any thrown error both end as null.
        return (Long) (objU instanceof Failure ? null : objU);
    }

    /**
     * Acts only while the offer is active and never turns it on. An odex of 2,097,152 bytes clears
     * the offer and logs 2048 KB.
     */
    public static void refreshOffer(Context context) {
        LoadingFlag loadingFlag = compileOffered;
        if (((Boolean) loadingFlag.getValue()).booleanValue()) {
            Long odex = odexSize(context);
            if (odex != null) {
                long jLongValue = odex;
                if (jLongValue >= 1048576) {
                    loadingFlag.setValue(Boolean.FALSE);
                    Log2.append("self compile: compiled since (odex " + (jLongValue / 1024) + " KB); no longer offered");
                }
            }
        }
    }

    public static void reinstall(Context context, boolean z6) {
        Object result;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        SharedPreferences sharedPreferencesPrefs = applicationContext.getSharedPreferences("self_compile", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesPrefs, "prefs(...)");
        SharedPreferences.Editor editorE = sharedPreferencesPrefs.edit();
        // Stores the tried version before any install attempt, so shouldOfferReinstall stops
        // offering for the stored value 176 even if the session below fails.
        editorE.putLong("tried_version", 176L);
        editorE.apply();
        compileOffered.setValue(Boolean.FALSE);
        StringBuilder sb = new StringBuilder("self compile: reinstalling (");
        sb.append(z6 ? "auto" : "asked");
        sb.append("), odex ");
        sb.append(odexSize(applicationContext));
        sb.append(" bytes");
        Log.i("AerialUpdates", sb.toString());
        Outlines.logJoined("self compile: reinstalling (", z6 ? "auto" : "asked", ")");
        // Below API 28 the call only records and logs; no session is attempted.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        UpdateInstaller installer = UpdateInstaller.INSTANCE;
        File file = new File(applicationContext.getApplicationInfo().sourceDir);
        byte[] bArrH = UpdateInstaller.dexMetadata(file);
        // Without dex metadata for the current APK, the method returns without installing or
        // logging anything more.
        if (bArrH == null) {
            return;
        }
        try {
            Intent intent = new Intent(applicationContext, (Class<?>) UpdateResult.class);
            // SELF is 2 for an automatic reinstall and 1 for a requested one. WITH_DM is set to
            // true on the result intent.
            Intent intentPutExtra = intent.putExtra("app.orchard.tv.update.WITH_DM", true).putExtra("app.orchard.tv.update.SELF", z6 ? 2 : 1);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
            result = Log.i("AerialUpdates", "self compile: session " + UpdateInstaller.commitSession(applicationContext, file, bArrH, intentPutExtra) + " committed, dex metadata " + bArrH.length);
        } catch (Throwable th) {
            result = KotlinUtilsKt.createFailure(th);
        }
        // Errors from building or committing the session are written to both logs and swallowed,
        // never thrown.
        Throwable thA = ResultKt.exceptionOrNull(result);
        if (thA != null) {
            Log.w("AerialUpdates", "self compile: no session", thA);
            Log2.append("self compile: no session (" + thA.getClass().getSimpleName() + ": " + thA.getMessage() + ")");
        }
    }

    public static boolean needsSystemCompile(Context context) {
        // Returns true only on API 24 through 30, when the recorded install time differs from the
        // current one and an odex exists below 1 MiB. A missing odex gives false.
        if (24 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 31 && context.getSharedPreferences("self_compile", 0).getLong("system_install", -1L) != lastUpdateTime(context)) {
            Long odex = odexSize(context);
            if (odex != null && odex.longValue() < 1048576) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldOfferReinstall(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        UpdateInstaller installer = UpdateInstaller.INSTANCE;
        if (!Intrinsics.areEqual(context.getPackageName(), "com.example.tv")) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("self_compile", 0);
        // Once reinstall has stored 176, the offer is not repeated.
        if (sharedPreferences.getLong("tried_version", 0L) == 176) {
            return false;
        }
        Long odex = odexSize(context);
        // Requires both an odex under 1 MiB and available dex metadata; with no odex found the
        // result is false.
        if ((odex != null && odex.longValue() < 1048576) && UpdateInstaller.dexMetadata(new File(context.getApplicationInfo().sourceDir)) != null) {
            return true;
        }
        return false;
    }

    /**
     * The start-up check (run once per process): asks the package manager to compile while
     * needsSystemCompile holds, otherwise offers the reinstall with dex metadata when
     * shouldOfferReinstall holds, or starts it at once when auto is set.
     */
    public static void run(Context context, boolean auto) {
        if (started) {
            return;
        }
        started = true;
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        if (needsSystemCompile(applicationContext)) {
            requestSystemCompile(applicationContext);
        } else if (shouldOfferReinstall(applicationContext)) {
            if (auto) {
                reinstall(applicationContext, true);
            } else {
                compileOffered.setValue(Boolean.TRUE);
            }
        }
        finished = true;
    }

    public static Long getOdexSize(Context context) {
        return odexSize(context);
    }

    public static void reinstallWithDexMetadata(Context context, boolean auto) {
        reinstall(context, auto);
    }

    public static void stopOfferIfCompiled(Context context) {
        refreshOffer(context);
    }
}
