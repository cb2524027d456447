/* The names the user gave apps (key to label), kept as JSON in the "settings" preference app_names. */
package app.collections

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.json.JSONObject

object AppLabelOverrides {
    @JvmField val labels: MutableState<Map<String, String>> = mutableStateOf(emptyMap())

    fun load(context: Context) {
        val json = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("app_names", null)
        labels.value = runCatching {
            val obj = JSONObject(json ?: "{}")
            obj.keys().asSequence().associateWith { obj.getString(it) }
        }.getOrDefault(emptyMap())
    }

    /** A blank name drops the override. */
    fun set(context: Context, key: String, name: String?) {
        labels.value = if (name.isNullOrBlank()) labels.value - key else labels.value + (key to name.trim())
        val json = JSONObject().apply { labels.value.forEach { (k, v) -> put(k, v) } }
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("app_names", json.toString()).apply()
    }
}
