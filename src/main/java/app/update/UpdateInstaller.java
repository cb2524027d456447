/*
 * Installs an APK of this app through a PackageInstaller session. dexMetadata builds the dex
 * metadata (.dm: the APK's baseline profile as primary.prof/primary.profm) that lets the system
 * compile the new code at install; commitSession writes base.apk (and base.dm when given) and
 * commits, the result arriving at the given intent's receiver. prefs are the update preferences
 * ("update"), set at start-up.
 */
package app.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public final class UpdateInstaller {
    public static final UpdateInstaller INSTANCE = new UpdateInstaller();
    public static SharedPreferences prefs;

    // The .dm for the APK, or null when the APK carries no baseline profile.
    public static byte[] dexMetadata(File apk) {
        try (ZipFile zip = new ZipFile(apk)) {
            ZipEntry prof = zip.getEntry("assets/dexopt/baseline.prof");
            ZipEntry profm = zip.getEntry("assets/dexopt/baseline.profm");
            if (prof == null || profm == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(bytes)) {
                out.putNextEntry(new ZipEntry("primary.prof"));
                copy(zip.getInputStream(prof), out);
                out.closeEntry();
                out.putNextEntry(new ZipEntry("primary.profm"));
                copy(zip.getInputStream(profm), out);
                out.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static int commitSession(Context context, File apk, byte[] dexMetadata, Intent result) throws IOException {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(context.getPackageName());
        params.setSize(apk.length());
        int id = installer.createSession(params);
        try (PackageInstaller.Session session = installer.openSession(id)) {
            try (OutputStream out = session.openWrite("base.apk", 0, apk.length())) {
                copy(new FileInputStream(apk), out);
                session.fsync(out);
            }
            if (dexMetadata != null) {
                try (OutputStream out = session.openWrite("base.dm", 0, dexMetadata.length)) {
                    out.write(dexMetadata);
                    session.fsync(out);
                }
            }
            result.putExtra(PackageInstaller.EXTRA_SESSION_ID, id);
            PendingIntent pending = PendingIntent.getBroadcast(context, id, result,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            session.commit(pending.getIntentSender());
        } catch (IOException | RuntimeException e) {
            installer.abandonSession(id);
            throw e;
        }
        return id;
    }
}
