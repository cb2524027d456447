/* The names the user gave apps (package to label), kept in the "labels" preferences. */
package app.collections

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AppLabelOverrides {
    @JvmField val labels: MutableState<Map<String, String>> = mutableStateOf(emptyMap())

    fun load(context: Context) {
        val prefs = context.getSharedPreferences("labels", Context.MODE_PRIVATE)
        labels.value = prefs.all.mapNotNull { (k, v) -> (v as? String)?.let { k to it } }.toMap()
    }

    /** A blank name drops the override. */
    fun set(context: Context, key: String, name: String?) {
        val edit = context.getSharedPreferences("labels", Context.MODE_PRIVATE).edit()
        labels.value = if (name.isNullOrBlank()) {
            edit.remove(key); labels.value - key
        } else {
            edit.putString(key, name); labels.value + (key to name)
        }
        edit.apply()
    }
}
