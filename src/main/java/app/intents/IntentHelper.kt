/*
 * Settings intents for the network button: the Wi-Fi manager when there is one, an intent only
 * when something answers it, an intent from a settings URI, and the network settings candidates
 * (Ethernet first on a wired TV).
 */
package app.intents

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings

object IntentHelper {
    /** Flags the settings activities are started with. */
    @JvmField val stable = Intent.FLAG_ACTIVITY_NEW_TASK

    @JvmStatic
    fun wifiManager(context: Context): WifiManager? = context.applicationContext.getSystemService(WifiManager::class.java)

    @JvmStatic
    fun ifResolvable(context: Context, intent: Intent): Intent? =
        if (context.packageManager.resolveActivity(intent, 0) != null) intent.addFlags(stable) else null

    @JvmStatic
    fun fromUri(context: Context, uri: String): Intent? =
        runCatching { Intent.parseUri(uri, Intent.URI_INTENT_SCHEME) }.getOrNull()?.let { ifResolvable(context, it) }
            ?: ifResolvable(context, Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)))

    @JvmStatic
    fun networkSettings(context: Context, ethernet: Boolean): List<Intent> {
        val actions = if (ethernet) listOf("android.settings.ETHERNET_SETTINGS", Settings.ACTION_WIRELESS_SETTINGS, Settings.ACTION_SETTINGS)
            else listOf(Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_WIRELESS_SETTINGS, Settings.ACTION_SETTINGS)
        return actions.mapNotNull { ifResolvable(context, Intent(it)) }
    }
}
