/* The devices on the inputs by input id, kept as JSON in the "settings" preference device_names. */
package app.apps

import android.content.Context
import org.json.JSONObject

/**
 * Keeps the devices in memory as an immutable map that each change replaces whole; init fills it
 * from the preference and save rewrites the preference from it, so lookups never touch storage.
 */
object DeviceNames {
    private var names: Map<String, DeviceName> = emptyMap()
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        val json = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("device_names", null)
        // A malformed JSON string, or an entry that is not an object, leaves the map empty instead
        // of failing init; a missing preference parses as an empty object.
        names = runCatching {
            val obj = JSONObject(json ?: "{}")
            obj.keys().asSequence().associateWith { id ->
                val d = obj.getJSONObject(id)
                // An absent or unknown kind key gives a null kind, and an absent or empty label
                // gives a null label.
                DeviceName(DeviceKind.values().firstOrNull { it.key == d.optString("kind") }, d.optString("label").ifEmpty { null })
            }
        }.getOrDefault(emptyMap())
    }

    @JvmStatic
    fun lookupDevice(inputId: String): DeviceName? = names[inputId]

    /** Sets (or, with neither kind nor label, clears) the device on an input. */
    @JvmStatic
    fun save(inputId: String, kindKey: String?, label: String?) {
        val kind = DeviceKind.values().firstOrNull { it.key == kindKey }
        // The label is trimmed and then cut to 24 characters, so "  Den box  " keeps "Den box" and
        // a label of only spaces becomes null.
        val name = label?.trim()?.take(24)?.ifEmpty { null }
        // With neither a kind nor a name left, the input's entry is dropped rather than kept
        // empty.
        names = if (kind == null && name == null) names - inputId else names + (inputId to DeviceName(kind, name))
        val obj = JSONObject()
        // Null kinds and labels are written as empty strings, which init reads back as null.
        names.forEach { (id, d) -> obj.put(id, JSONObject().put("kind", d.kind?.key ?: "").put("label", d.label ?: "")) }
        // Before init the context is null, so the change stays in memory and nothing is written.
        context?.getSharedPreferences("settings", Context.MODE_PRIVATE)?.edit()?.putString("device_names", obj.toString())?.apply()
    }
}
