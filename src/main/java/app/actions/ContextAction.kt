/*
 * Actions that need a context: the account dialog's sign-in (kind 2, the system's add-account
 * page) and the permission page's grant (the app's details in the system settings).
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.home.HomeViewModel
import app.home.Idle

class ContextAction(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : Function0<Any?>, m3.a_2 {
    constructor(context: Context, viewModel: HomeViewModel) : this(viewModel, context, -1)

    override fun b(): Any {
        val intent = if (kind == 2) Intent(Settings.ACTION_ADD_ACCOUNT)
            else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        viewModel.pageState.value = Idle
        app.system.NetworkMonitor.resolvableIntent(context, intent)?.let {
            runCatching { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
        return Unit
    }
}
