/*
 * Supplies one of many unrelated values or side effects, chosen by the mode fixed at construction
 * and run on every invoke. Some modes build values: a main-thread Handler, today's date text,
 * decoder names, a filtered sample bitmap, app files paths, a fresh StateRegistry or a started
 * Controller. Other modes trigger refreshes or state changes in static stores and return Unit.
 * Modes that read AerialSourceDefaults.app, UpdateInstaller.prefs or LocationStore.prefs need
 * those set beforehand and throw otherwise. Nothing is cached, so each call repeats its work.
 */
package app.update;

import app.state.LoadingFlag;
import app.state.LocalKey;
import app.coins.RestrictionStore;
import app.kids.AerialSourceDefaults;
import app.kids.BitmapFilter;
import app.kids.StorageInfoHelper;
import app.wallpaper.WallpaperTask;

import collections.CollectionSizes;
import collections.CollectionsKt;
import controls.Controller;
import core.Failure;
import kotlin.Unit;
import functions.Supplier;
import kids.GuardController;
import listeners.AppListenerRegistry;
import location.LocationStore;
import owners.OwnerLocals;
import owners.StoreLocals;
import runtime.Intrinsics;
import saveable.RegistryLocals;
import saveable.StateRegistry;
import util.KotlinUtilsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.Looper;

import java.time.LocalDate;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class StartupValueSupplier implements Supplier {
    public final int mode;

    public StartupValueSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        int index = 0;
        // Cases 0 and 23 return constant booleans, cases 25 to 27 return null, and case 28 always
        // throws IllegalStateException.
        switch (mode) {
            case 0:
                LoadingFlag loadingFlag = SelfCompiler.compileOffered;
                return Boolean.FALSE;
            case 1:
                Looper mainLooper = Looper.getMainLooper();
                return new Handler(mainLooper);
            case 2:
                // Returns the checked_at value, or 0 when it was never stored. An unset prefs
                // field throws rather than returning a default.
                SharedPreferences sharedPreferences = UpdateInstaller.prefs;
                if (sharedPreferences != null) {
                    return Long.valueOf(sharedPreferences.getLong("checked_at", 0L));
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            case 3:
                // Returns today's date in the system default time zone as yyyy-MM-dd text.
                return LocalDate.now().toString();
            case 4:
                return StorageInfoHelper.snapshot;
            case 5:
                Object objD = null;
                try {
                    // Flag 1 is MediaCodecList.ALL_CODECS, so the list includes codecs beyond the
                    // regular set.
                    MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
                    Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
                    ArrayList arrayList = new ArrayList();
                    for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                        // Encoders are dropped, so only decoder names reach the result; duplicate
                        // names collapse in the set.
                        if (!mediaCodecInfo.isEncoder()) {
                            arrayList.add(mediaCodecInfo);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
                    int size = arrayList.size();
                    while (index < size) {
                        Object obj = arrayList.get(index);
                        index++;
                        arrayList2.add(((MediaCodecInfo) obj).getName());
                    }
                    objD = CollectionsKt.toSet(arrayList2);
                } catch (Throwable th) {
                    objD = KotlinUtilsKt.createFailure(th);
                }
                return (Set) (objD instanceof Failure ? null : objD);
            case 6:
                float[] fArr = BitmapFilter.weights;
                // Runs a blank 128 by 72 ARGB_8888 bitmap through BitmapFilter.apply and returns
                // the filtered result.
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(128, 72, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                return BitmapFilter.apply(bitmapCreateBitmap);
            case 7:
                // Case 7 resumes the RestrictionStore and case 9 suspends it. Each is then
                // followed by a GuardController tick.
                boolean ready = RestrictionStore.ready;
                RestrictionStore.resume();
                GuardController.scheduleTick();
                return Unit.INSTANCE;
            case 8:
                AerialSourceDefaults aerialSourceDefaults = AerialSourceDefaults.INSTANCE;
                AerialSourceDefaults.refresh();
                return Unit.INSTANCE;
            case 9:
                boolean ready2 = RestrictionStore.ready;
                RestrictionStore.suspend();
                GuardController.scheduleTick();
                return Unit.INSTANCE;
            case 10:
                AppListenerRegistry.refresh();
                return Unit.INSTANCE;
            case 11:
                LocationStore locationStore = LocationStore.INSTANCE;
                SharedPreferences sharedPreferences2 = LocationStore.prefs;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // Clears the saved location in one asynchronous apply: chosen becomes false and
                // lat, lon and located_at are removed. The in-memory chosen value is then reset
                // and LocationStore.update runs, so readers see no location before the write
                // reaches disk.
                SharedPreferences.Editor editorEdit = sharedPreferences2.edit();
                editorEdit.putBoolean("chosen", false);
                editorEdit.remove("lat");
                editorEdit.remove("lon");
                editorEdit.remove("located_at");
                editorEdit.apply();
                LocationStore.chosen.setValue(Boolean.FALSE);
                LocationStore.update();
                return Unit.INSTANCE;
            case 12:
                GuardController.scheduleTick();
                return Unit.INSTANCE;
            case 13:
                GuardController.scheduleTick();
                return Unit.INSTANCE;
            case 14:
                AerialSourceDefaults aerialSourceDefaults2 = AerialSourceDefaults.INSTANCE;
                AerialSourceDefaults.refresh();
                return Unit.INSTANCE;
            case 15:
                AppListenerRegistry.refresh();
                return Unit.INSTANCE;
            case 16:
                // Cases 16 to 22 need AerialSourceDefaults.app; a null app throws through
                // throwUninitializedPropertyAccessException.
                Context context = AerialSourceDefaults.app;
                if (context != null) {
                    return context.getSharedPreferences("wallpaper", 0);
                }
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            case 17:
                Context context2 = AerialSourceDefaults.app;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                File file = new File(context2.getFilesDir(), "daily");
                // The directory modes call mkdirs on every call, and its result is ignored. An
                // existing directory makes it a no-op returning false, and a failed creation still
                // returns the File.
                file.mkdirs();
                return file;
            case 18:
                Context context3 = AerialSourceDefaults.app;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                File file2 = new File(context3.getFilesDir(), "photos");
                file2.mkdirs();
                return file2;
            case 19:
                Context context4 = AerialSourceDefaults.app;
                if (context4 != null) {
                    // Cases 19 and 20 name single files, so no directory is created and the file
                    // may not exist yet.
                    return new File(context4.getFilesDir(), "live-frame.jpg");
                }
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            case 20:
                Context context5 = AerialSourceDefaults.app;
                if (context5 != null) {
                    return new File(context5.getFilesDir(), "video-frame.jpg");
                }
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            case 21:
                Context context6 = AerialSourceDefaults.app;
                if (context6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                File file3 = new File(context6.getFilesDir(), "backdrop");
                file3.mkdirs();
                return file3;
            case 22:
                Context context7 = AerialSourceDefaults.app;
                if (context7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                File file4 = new File(context7.getFilesDir(), "clip-glass");
                file4.mkdirs();
                return file4;
            case 23:
                AerialSourceDefaults aerialSourceDefaults3 = AerialSourceDefaults.INSTANCE;
                return Boolean.TRUE;
            case 24:
                // Each call yields a new registry over its own empty LinkedHashMap, so nothing is
                // shared between callers.
                return new StateRegistry(new LinkedHashMap());
            case 25:
                LocalKey registryLocal = RegistryLocals.LOCAL;
                return null;
            case 26:
                LocalKey ownerLocal = OwnerLocals.LOCAL;
                return null;
            case 27:
                LocalKey storeLocal = StoreLocals.LOCAL;
                return null;
            case 28:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                // Any mode above 28, or below 0, wraps WallpaperTask 27 in a Controller and starts
                // it before returning it, so each call starts a separate controller.
                Controller controller = new Controller(new WallpaperTask(27));
                controller.start();
                return controller;
        }
    }
}
