/*
 * The device's profile and display scale: the device profile JSON that the config receiver
 * stores ("system" preference device_profile), the UI scale (ui_scale, or 1 for a 1080p-class
 * screen), and the vendor overlay service when the TV has one.
 */
package app.system

import android.content.ComponentName
import android.content.Context
import org.json.JSONObject

object DeviceInfo {
    @JvmStatic
    fun getDetails(context: Context): JSONObject? {
        val raw = context.getSharedPreferences("system", Context.MODE_PRIVATE).getString("device_profile", null) ?: return null
        return runCatching { JSONObject(raw) }.getOrNull()
    }

    /** The stored UI scale; with fallback, the screen's own scale against a 1080p layout. */
    @JvmStatic
    fun getScale(context: Context, fallback: Boolean): Float? {
        val prefs = context.getSharedPreferences("system", Context.MODE_PRIVATE)
        if (prefs.contains("ui_scale")) return prefs.getFloat("ui_scale", 1f)
        val scale = getDetails(context)?.optDouble("scale", Double.NaN)?.takeIf { !it.isNaN() }?.toFloat()
        if (scale != null) return scale
        if (!fallback) return null
        val metrics = context.resources.displayMetrics
        return (minOf(metrics.widthPixels, metrics.heightPixels) / 1080f).takeIf { it > 0f } ?: 1f
    }

    /** The vendor's quick-settings overlay service, or null on a TV without one. */
    @JvmStatic
    fun vendorOverlay(context: Context): ComponentName? {
        val name = getDetails(context)?.optString("overlay")?.takeIf { it.isNotEmpty() } ?: return null
        val component = ComponentName.unflattenFromString(name) ?: return null
        return runCatching { context.packageManager.getServiceInfo(component, 0); component }.getOrNull()
    }
}
