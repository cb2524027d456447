/*
 * The device profile for ConfigReceiver: parse reads one from JSON, stored is the one saved for
 * this TV (or an empty one), current the resolved profile with info, where it came from.
 */
package app.device

import android.content.Context
import app.collections2.parseConfig
import app.collections2.resolveDeviceProfile
import org.json.JSONObject

object DeviceProfiles {
    class Current(@JvmField val profile: DeviceProfile, @JvmField val info: ProfileSource)

    @JvmStatic
    fun parse(json: JSONObject): DeviceProfile = parseConfig(json)

    @JvmStatic
    fun stored(context: Context): DeviceProfile {
        val saved = context.getSharedPreferences("system", Context.MODE_PRIVATE).getString("device_profile", null)
        return saved?.let { runCatching { parseConfig(JSONObject(it)) }.getOrNull() }
            ?: DeviceProfile(emptySet(), emptyMap(), emptyMap(), emptyMap(), false, 0, false, false, false)
    }

    @JvmStatic
    fun current(context: Context): Current {
        val (profile, source) = resolveDeviceProfile(context)
        return Current(profile, source)
    }
}
