/*
 * Where the TV is, for the weather: a place the user chose (chosen, lat, lon, located_at) or none.
 * It is WeatherState under the name the phone's "follow the location" route (StartupValueSupplier
 * 11) uses: the same "weather" preferences and the same chosen state. update reads it back into
 * location.
 */
package location

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import app.weather.WeatherState

object LocationStore {
    @JvmField var prefs: SharedPreferences? = null
    @JvmField val chosen = WeatherState.chosen
    /** Latitude and longitude, or null. */
    @JvmField val location = mutableStateOf<Pair<Double, Double>?>(null)

    @JvmStatic
    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("weather", Context.MODE_PRIVATE)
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
