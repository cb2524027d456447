/*
 * The boot-app auto-open. MainActivity runs startHome: the view model's first load (which reads
 * the boot target), then, on the first home start of a boot (the boot id it opened on is
 * recorded), the boot app opens, or the boot source (a TV input) through its passthrough channel.
 */
package app.wallpaper

import android.content.Context
import androidx.core.content.edit
import app.coins.AppState
import app.orchard.tv.MainActivity
import app.state.BootIds
import app.system.NetworkMonitor

suspend fun startHome(activity: MainActivity) {
    activity.viewModel.initialize()
    openBootTarget(activity)
}

suspend fun openBootTarget(activity: MainActivity) {
    if (activity.openedOnBoot) return
    if (activity.getSharedPreferences("system", Context.MODE_PRIVATE).getString("boot_open_boot_id", null) == BootIds.current()) return
    val source = NetworkMonitor.getSources(activity).firstOrNull { it.id == AppState.bootSource.value }
    if (source != null) {
        activity.getSharedPreferences("system", Context.MODE_PRIVATE).edit(commit = true) { putString("boot_open_boot_id", BootIds.current()) }
        activity.openedOnBoot = true
        activity.openApp(source.intent)
        return
    }
    val packageName = AppState.bootApp.value ?: return
    launchApp(activity, packageName, "boot app", null, true)
}
