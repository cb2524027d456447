/*
 * The settings panel's update row: whether a downloaded update is newer than this app, and
 * installing it.
 */
package app.update

import android.content.Context
import android.os.Build
import android.util.Log

/**
 * Sets UpdateState.downloaded true only when the cached file parses as an APK of this same package
 * with a higher version code than the installed one; a missing file, an unreadable archive or
 * another package name gives false.
 */
fun refreshUpdateState(context: Context) {
    val apk = AerialSourceNames.getCacheFile(context)
    val pm = context.packageManager
    val archive = if (apk.isFile) pm.getPackageArchiveInfo(apk.path, 0) else null
    val installed = pm.getPackageInfo(context.packageName, 0)
    // Cached code 42 over installed 41 gives true, while equal codes give false; from Android P on
    // the long version code is compared.
    UpdateState.downloaded.value = archive != null && archive.packageName == context.packageName &&
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) archive.longVersionCode > installed.longVersionCode
        else @Suppress("DEPRECATION") (archive.versionCode > installed.versionCode))
}

/**
 * Installs on a new thread named "update-install" so the caller returns at once; a failing install
 * is only logged, never rethrown.
 */
fun installDownloadedUpdate(context: Context) {
    val apk = AerialSourceNames.getCacheFile(context)
    Thread({
        try {
            AerialSourceNames.install(context.applicationContext, apk)
        } catch (e: Exception) {
            Log.w("AerialUpdates", "could not install the downloaded update", e)
        }
    }, "update-install").start()
}
