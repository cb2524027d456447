/*
 * Where the TV is, for the weather: a place the user chose (chosen, lat, lon in the "location"
 * preferences) or none. update reads it back into location.
 */
package location

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf

object LocationStore {
    @JvmField var prefs: SharedPreferences? = null
    @JvmField val chosen = mutableStateOf(false)
    /** Latitude and longitude, or null. */
    @JvmField val location = mutableStateOf<Pair<Double, Double>?>(null)

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences("location", Context.MODE_PRIVATE)
        update()
    }

    @JvmStatic
    fun update() {
        val p = prefs ?: return
        chosen.value = p.getBoolean("chosen", false)
        location.value = if (p.contains("lat") && p.contains("lon"))
            p.getFloat("lat", 0f).toDouble() to p.getFloat("lon", 0f).toDouble() else null
    }
}
