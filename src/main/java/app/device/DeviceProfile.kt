/*
 * What the app knows about a TV model (assets/devices.json or a profile saved for this TV):
 * input ids to hide and their labels, the vendor's source mappings, which picture controls it
 * ignores, how long its own home needs at boot, and how keys are filtered. cachedInfo keeps the
 * resolved profile and its source; findController finds the vendor's picture manager, if any.
 */
package app.device

import android.content.Context
import app.system.ProfileCache
import org.json.JSONArray
import org.json.JSONObject

open class DeviceProfile(
    val hidden: Set<Int>,
    val labels: Map<Int, String>,
    val xiaomiSources: Map<Int, Int>,
    val xiaomiFallbackSources: Map<Int, Int>,
    val ignoresPictureBacklight: Boolean,
    val bootStockMs: Int,
    val ignoresScreenBrightness: Boolean,
    val filterHomeAlways: Boolean,
    val neverFilterKeys: Boolean,
) {
    fun toJson(): JSONObject {
        fun map(m: Map<Int, *>) = JSONObject().apply { m.forEach { (k, v) -> put(k.toString(), v) } }
        return JSONObject()
            .put("hidden", JSONArray(hidden.toList()))
            .put("labels", map(labels))
            .put("xiaomiSources", map(xiaomiSources))
            .put("xiaomiFallbackSources", map(xiaomiFallbackSources))
            .put("ignoresPictureBacklight", ignoresPictureBacklight)
            .put("bootStockMs", bootStockMs)
            .put("ignoresScreenBrightness", ignoresScreenBrightness)
            .put("filterHomeAlways", filterHomeAlways)
            .put("neverFilterKeys", neverFilterKeys)
    }

    override fun toString(): String = toJson().toString()

    companion object {
        // Kept in ProfileCache.info, which ConfigReceiver clears.
        @Suppress("UNCHECKED_CAST")
        var cachedInfo: Pair<DeviceProfile, ProfileSource>?
            get() = ProfileCache.info as Pair<DeviceProfile, ProfileSource>?
            set(value) { ProfileCache.info = value }

        // The vendor's picture manager (its backlight control), or null on other TVs.
        @JvmStatic
        fun findController(context: Context): Any? = runCatching {
            val manager = Class.forName("com.tcl.tvmanager.TTvPictureManager")
            manager.getMethod("getInstance", Context::class.java).invoke(null, context.applicationContext)
        }.getOrNull()
    }
}
