/*
 * The boot-app auto-open. MainActivity runs startHome: the view model's first load (which reads
 * the boot target), then, on the first home start of a boot (launchApp records the boot id it
 * opened on), the boot app opens.
 */
package app.wallpaper

import app.coins.AppState
import app.orchard.tv.MainActivity
import app.state.BootIds

suspend fun startHome(activity: MainActivity) {
    activity.viewModel.initialize()
    openBootTarget(activity)
}

suspend fun openBootTarget(activity: MainActivity) {
    if (activity.openedOnBoot) return
    if (activity.getSharedPreferences("system", 0).getString("boot_open_boot_id", null) == BootIds.current()) return
    val packageName = AppState.bootApp.value ?: return
    launchApp(activity, packageName, "boot app", null, true)
}
