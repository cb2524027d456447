/* The plain-text report of GET /api/diagnostics: device, network, inputs, volume and the log. */
package app.input

import android.content.Context
import android.os.Build
import app.intents.NetworkStatus
import app.system.NetworkMonitor

/**
 * Builds the report by appending one line each for device and Android build, package and version
 * name, network kind with Wi-Fi name, and volume, then an indented block of inputs and one of
 * recent log lines.
 */
object Diagnostics {
    @JvmStatic
    fun report(context: Context): String = buildString {
        // A failed package lookup leaves pkg null, so the version prints as ?.
        val pkg = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        appendLine("device: ${Build.MANUFACTURER} ${Build.MODEL} (Android ${Build.VERSION.RELEASE}, SDK ${Build.VERSION.SDK_INT})")
        appendLine("app: ${context.packageName} ${pkg?.versionName ?: "?"}")
        val net = NetworkStatus.read(context)
        appendLine("network: ${net.type}${net.ssid?.let { " $it" } ?: ""}")
        val vol = NetworkMonitor.readVolumeState(context)
        appendLine("volume: ${vol.current}/${vol.max}${if (vol.muted) " muted" else ""}${if (vol.viaSystem) " fixed" else ""}")
        val shown = NetworkMonitor.getSources(context).map { it.id }.toSet()
        appendLine("inputs:")
        // Inputs and sources are merged and kept once per id, the first seen winning; an id also
        // found among the sources gets the shown mark.
        for (s in (NetworkMonitor.getInputs(context) + NetworkMonitor.getSources(context)).distinctBy { it.id }) {
            appendLine("  ${s.id} ${s.kind} \"${s.label}\"${if (s.connected) " connected" else ""}${if (s.id in shown) " shown" else ""}")
        }
        appendLine("log:")
        for (line in app.log.Log2.recent()) appendLine("  $line")
    }
}
