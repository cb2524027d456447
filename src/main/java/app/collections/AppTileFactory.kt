/*
 * Makes the home's entries: the installed apps that the TV launcher may show (leanback launcher
 * activities first, then plain launcher activities), and a tile for a TV input source.
 */
package app.collections

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import app.aerial.InputSource
import app.apps.AppIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppTileFactory {

    fun installedApps(context: Context): List<AppEntry> {
        val pm = context.packageManager
        val byPackage = LinkedHashMap<String, AppEntry>()
        for (category in listOf(Intent.CATEGORY_LEANBACK_LAUNCHER, Intent.CATEGORY_LAUNCHER)) {
            val query = Intent(Intent.ACTION_MAIN).addCategory(category)
            for (info: ResolveInfo in pm.queryIntentActivities(query, 0)) {
                val activity = info.activityInfo ?: continue
                val pkg = activity.packageName
                if (pkg == context.packageName || byPackage.containsKey(pkg)) continue
                val label = info.loadLabel(pm)?.toString() ?: pkg
                val entry = AppEntry(pkg, label, ComponentName(pkg, activity.name), null, null,
                    AppIcon(runCatching { info.loadIcon(pm) }.getOrNull()))
                entry.banner = runCatching { activity.loadBanner(pm) }.getOrNull()
                entry.logo = runCatching { activity.loadLogo(pm) }.getOrNull()
                entry.iconHint = activity.iconResource
                byPackage[pkg] = entry.withCategory(activity.applicationInfo?.category ?: -1)
            }
        }
        return ArrayList(byPackage.values)
    }

    /** The tile of an input source: key "input:<id>", under the name the user gave it, opening the source's intent. */
    fun create(context: Context, source: InputSource): AppEntry {
        val icon = runCatching { context.packageManager.resolveActivity(source.intent, 0)?.loadIcon(context.packageManager) }.getOrNull()
        return AppEntry("input:" + source.id, app.apps.DeviceNames.lookupDevice(source.id)?.label ?: source.label, null, source as? app.input.InputSource, null, AppIcon(icon))
    }

    /** Draws the icons ahead of time, the first row first. */
    suspend fun preload(context: Context, entries: List<AppEntry>, firstRow: List<AppEntry>) {
        withContext(Dispatchers.IO) {
            for (entry in firstRow + entries) {
                runCatching { entry.icon?.androidBitmap() }
            }
        }
    }
}
