/*
 * Makes one home entry from an installed activity (AppListLoader.loadAppList runs these side by
 * side). A leanback activity shows its banner, others their icon; the drawn picture is kept in
 * cache by package. Excluded packages give no entry; a blank label falls back to label.
 */
@file:JvmName("LoadAppEntryKt")

package app.apps

import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import app.collections.AppEntry

fun loadAppEntry(
    manager: PackageManager,
    info: ActivityInfo,
    leanback: Boolean,
    cache: HashMap<String, Any>,
    whitelisted: Boolean,
    excluded: Boolean,
    label: String,
    context: Context,
): AppEntry? {
    if (excluded && !whitelisted) return null
    val pkg = info.packageName
    val name = runCatching { info.loadLabel(manager).toString() }.getOrNull()?.takeIf { it.isNotBlank() } ?: label
    val icon = synchronized(cache) {
        cache.getOrPut(pkg) {
            val banner = if (leanback) runCatching { AppState.loadBanner(manager, info, info.bannerResource) }.getOrNull() else null
            AppState.iconFor(manager, info, banner, AppBadges.badgeFor(manager, pkg))
        }
    } as AppIcon
    val entry = AppEntry(pkg, name, ComponentName(pkg, info.name), null, null, icon)
    entry.iconHint = info.iconResource
    return entry.withCategory(info.applicationInfo?.category ?: -1)
}
