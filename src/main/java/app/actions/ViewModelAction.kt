/*
 * The home screen's no-argument actions on the view model, chosen by kind (HomeScreenKt): 12 the
 * offline wallpaper opens the network settings, 13 the coins button opens the overlay, 16 the
 * account dialog opens the system's account settings, 18 the exit dialog opens the home app
 * choice, 20 the system dialog opens the update page, 21 refreshes apps and inputs, 22 asks for
 * the settings-write permission; 14, 15, 17, 19 and 23 close their page back to the grid.
 */
package app.actions

import android.content.Intent
import android.provider.Settings
import app.home.HomeViewModel
import app.home.Idle
import app.home.Overlay

class ViewModelAction(@JvmField val viewModel: HomeViewModel, @JvmField val kind: Int) : Function0<Any?>, m3.a_2 {
    override fun b(): Any {
        val vm = viewModel
        val context = vm.getAppContext()
        when (kind) {
            12 -> vm.openNetworkSettings(context) {}
            13 -> vm.pendingAction.value = Overlay()
            16 -> start(Settings.ACTION_SYNC_SETTINGS)
            18 -> {
                vm.pageState.value = Idle
                start(Settings.ACTION_HOME_SETTINGS)
            }
            20 -> vm.openUpdate()
            21 -> vm.forceRefresh()
            22 -> vm.requestWriteSettings(context)
            else -> vm.pageState.value = Idle
        }
        return Unit
    }

    private fun start(action: String) {
        val context = viewModel.getAppContext()
        val intent = app.system.NetworkMonitor.resolvableIntent(context, Intent(action)) ?: return
        runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}

/** The same actions for the settings pages (SettingsScreenKt.4): 8 goes back, 9 opens the input settings. */
class SettingsAction(@JvmField val viewModel: HomeViewModel, @JvmField val kind: Int) : Function0<Any?>, m3.a_2 {
    override fun b(): Any {
        if (kind == 9) viewModel.openSettingsPage(app.home.Page.InputSettings) else viewModel.navigateBack()
        return Unit
    }
}
