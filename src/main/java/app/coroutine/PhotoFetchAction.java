/*
 * One suspend-lambda class serves three jobs chosen by kind; f builds a fresh copy through l,
 * stores the argument in value, then runs o. Kind 0 reports whether a SharingCommand is anything
 * but START, and kind 1 whether a C.G0_2 state is ShutDown. Kind 2 refreshes the daily photo
 * cache: it fetches the image list for the device language, downloads missing images into the
 * cache directory, rewrites index.json and deletes images no longer listed. It then sets
 * AerialSourceDefaults.dailyUnavailable and returns whether the refresh succeeded.
 */
package app.coroutine;

import app.kids.AerialSourceDefaults;
import app.kids.KeepNamesFilter;
import app.wallpaper.MediaFileFilter;

import kotlin.coroutines.Continuation;

import e3.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import X2.Failure;
import kotlin.Unit;

import kotlin.collections.IntIterator;

import kotlin.text.Charsets;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PhotoFetchAction extends SuspendLambda implements m3.e_2 {
    /**
     * Argument captured by l: a SharingCommand, a C.G0_2 or a coroutine scope, depending on kind.
     */
    public Object value;
    public final int kind;

    /**
     * l creates every instance with arity 2.
     */
    public PhotoFetchAction(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Arguments arrive as (value, continuation), and each call runs on a new instance from l,
        // so separate invocations never share value.
        switch (this.kind) {
            case 0:
                return ((PhotoFetchAction) l((Continuation) obj2, (SharingCommand) obj)).o(Unit.INSTANCE);
            case 1:
                return ((PhotoFetchAction) l((Continuation) obj2, (C.G0_2) obj)).o(Unit.INSTANCE);
            // Kind 2 and any other kind land here.
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                PhotoFetchAction photoFetchAction = (PhotoFetchAction) l(continuation, coroutineScope);
                return photoFetchAction.o(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                PhotoFetchAction photoFetchAction = new PhotoFetchAction(2, continuation, 0);
                photoFetchAction.value = obj;
                return photoFetchAction;
            case 1:
                PhotoFetchAction photoFetchAction2 = new PhotoFetchAction(2, continuation, 1);
                photoFetchAction2.value = obj;
                return photoFetchAction2;
            default:
                PhotoFetchAction photoFetchAction3 = new PhotoFetchAction(2, continuation, 2);
                photoFetchAction3.value = obj;
                return photoFetchAction3;
        }
    }

    @Override
    public final Object o(Object obj) {
        boolean z = true;
        int i = this.kind;
        int i2 = 0;
        if (i != 0) {
            if (i != 1) {
                // Downloads the daily images, writes index.json and deletes files no longer listed.
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
                O2.c_2.h0(obj);
                // The market is zh-CN for a Chinese system language and en-US otherwise.
                String str = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "zh") ? "zh-CN" : "en-US";
                try {
                    // Assumed previous market when no market file exists yet. With a Chinese
                    // system language and no file, the cache is not cleared; with any other
                    // language, it is.
                    String marketLabel = "zh-CN";
                    AerialSourceDefaults aerialSourceDefaults = AerialSourceDefaults.instance;
                    File file = new File(AerialSourceDefaults.cacheDirectory(), "market");
                    File file2 = null;
                    if (file.exists()) {
                        file2 = file;
                    }
                    if (file2 != null) {
                        marketLabel = j3.k_2.V(file2);
                    }
                    // Requests up to 8 entries starting at index 0 for the chosen market; any
                    // network or parse error falls to the catch below.
                    byte[] fetchBytes = AerialSourceDefaults.fetchBytes("https://cn.bing.com/HPImageArchive.aspx?format=js&idx=0&n=8&mkt=".concat(str));
                    Charset charset = Charsets.UTF_8;
                    JSONObject jSONObject = new JSONObject(new String(fetchBytes, charset));
                    // A market change deletes cached files matching MediaFileFilter(2), so images
                    // from the old market are not mixed in.
                    if (!marketLabel.equals(str)) {
                        File[] listFiles = AerialSourceDefaults.cacheDirectory().listFiles(new MediaFileFilter(2));
                        if (listFiles != null) {
                            int length2 = listFiles.length;
                            for (int i3 = 0; i3 < length2; i3++) {
                                listFiles[i3].delete();
                            }
                        }
                    }
                    // Rewritten on a market change or when the file is missing, recording which
                    // market the cache now holds.
                    if (!marketLabel.equals(str) || !file.exists()) {
                        j3.k_2.W(file, str);
                    }
                    JSONArray jSONArray = jSONObject.getJSONArray("images");
                    JSONArray jSONArray2 = new JSONArray();
                    int length3 = jSONArray.length();
                    int i4 = 0;
                    while (i4 < length3) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i4);
                        String string = jSONObject2.getString("startdate");
                        AerialSourceDefaults aerialSourceDefaults3 = AerialSourceDefaults.instance;
                        // Files are named by the entry's startdate, so an image already on disk is
                        // not downloaded again.
                        File file3 = new File(AerialSourceDefaults.cacheDirectory(), string.concat(".jpg"));
                        if (!file3.exists()) {
                            // Screens up to 1920x1080 take the listed url, and screens larger in
                            // either dimension take urlbase plus "_UHD.jpg". A 3840x2160 screen
                            // gets the UHD file; a 1920x1080 screen gets the default one.
                            byte[] fetchBytes2 = AerialSourceDefaults.fetchBytes("https://cn.bing.com" + ((AerialSourceDefaults.screenWidth <= 1920 && AerialSourceDefaults.screenHeight <= 1080) ? jSONObject2.getString("url") : jSONObject2.getString("urlbase") + "_UHD.jpg"));
                            FileOutputStream fileOutputStream = new FileOutputStream(file3);
                            try {
                                fileOutputStream.write(fetchBytes2);
                            } catch (Throwable th3) {
                                // A write error is passed with the stream to h1.u_2.s and
                                // rethrown, so the whole refresh fails and is logged below.
                                h1.u_2.s(fileOutputStream, th3);
                                throw th3;
                            }
                            fileOutputStream.close();
                        }
                        String optString = jSONObject2.optString("copyright");
                        String optString2 = jSONObject2.optString("title");
                        if (kotlin.text.StringsKt.isBlank(optString2)) {
                            Intrinsics.checkNotNull(optString);
                            optString2 = v3.h_2.t0(optString, " (");
                            if (kotlin.text.StringsKt.isBlank(optString2)) {
                                optString2 = string;
                            }
                        }
                        jSONArray2.put(new JSONObject().put("date", string).put("title", optString2).put("caption", optString).put("start", jSONObject2.optString("fullstartdate")));
                        i4++;
                    }
                    AerialSourceDefaults aerialSourceDefaults5 = AerialSourceDefaults.instance;
                    File file4 = new File(AerialSourceDefaults.cacheDirectory(), "index.json");
                    String jSONArray3 = jSONArray2.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONArray3, "toString(...)");
                    // index.json is written only after every download succeeds, so a failed
                    // download leaves the previous index untouched.
                    j3.k_2.W(file4, jSONArray3);
                    s3.b_2 indices = h2.g_2.P(0, jSONArray2.length());
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10));
                    s3.c_2 iterator = (s3.c_2) indices.iterator();
                    while (iterator.k) {
                        JSONObject jSONObject3 = jSONArray2.getJSONObject(((IntIterator) iterator).nextInt());
                        StringBuilder sb = new StringBuilder();
                        sb.append(jSONObject3.getString("date"));
                        sb.append(".jpg");
                        arrayList2.add(sb.toString());
                    }
                    // The keep set is each listed date plus ".jpg"; the files returned by
                    // KeepNamesFilter built on this set are the ones deleted.
                    Set keepNames = kotlin.collections.CollectionsKt.toSet(arrayList2);
                    AerialSourceDefaults aerialSourceDefaults6 = AerialSourceDefaults.instance;
                    File[] listFiles2 = AerialSourceDefaults.cacheDirectory().listFiles(new KeepNamesFilter(keepNames));
                    if (listFiles2 != null) {
                        int length4 = listFiles2.length;
                        while (i2 < length4) {
                            listFiles2[i2].delete();
                            i2++;
                        }
                    }
                    // Success yields TRUE, while any throwable in the block becomes a Failure
                    // value instead of propagating.
                    obj = Boolean.TRUE;
                } catch (Throwable th2) {
                    obj = O2.c_2.u(th2);
                }
                Throwable a = X2.k_2.a(obj);
                if (a != null) {
                    // A failure is logged as a warning, not rethrown.
                    Log.w("AerialWallpaper", "daily photos unavailable", a);
                }
                boolean failed = obj instanceof Failure;
                // Overwritten on every run, so a later success clears an earlier failure; the
                // return value is its negation.
                AerialSourceDefaults.dailyUnavailable = failed;
                return Boolean.valueOf(!failed);
            }
            O2.c_2.h0(obj);
            // True only for ShutDown.
            if ((C.G0_2) this.value != C.G0_2.ShutDown) {
                z = false;
            }
            return Boolean.valueOf(z);
        }
        O2.c_2.h0(obj);
        // False for START; true for STOP and STOP_AND_RESET_REPLAY_CACHE.
        if ((SharingCommand) this.value == SharingCommand.START) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
