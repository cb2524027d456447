/*
 * What the app knows of the weather: the chosen place, whether the user chose it (rather than
 * following the device's location), the last reading and how the last fetches went. The values
 * live in Compose state so the clock and the phone page follow them; prefs ("weather") keeps the
 * place, the coordinates and the last reading across restarts.
 */
package app.weather

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

object WeatherState {
    @JvmField val place: MutableState<String?> = mutableStateOf(null)
    @JvmField val chosen: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val weather: MutableState<Weather?> = mutableStateOf(null)
    // The phone page reads the same value as a plain reading.
    @JvmField val reading: State<WeatherReading?> = weather

    @JvmStatic lateinit var prefs: SharedPreferences

    @JvmField var failed = false
    @JvmField var failStreak = 0
    @JvmField var lastResult: String? = null

    // Opens the preferences and brings back the place and the last reading that were saved.
    @JvmStatic
    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("weather", Context.MODE_PRIVATE)
        place.value = prefs.getString("place", null)
        chosen.value = prefs.getBoolean("chosen", false)
        val kind = prefs.getString("kind", null) ?: return
        val high = prefs.getInt("high", Int.MIN_VALUE)
        val low = prefs.getInt("low", Int.MIN_VALUE)
        weather.value = Weather(
            prefs.getInt("celsius", 0),
            runCatching { WeatherKind.valueOf(kind) }.getOrDefault(WeatherKind.Cloudy),
            prefs.getBoolean("day", true),
            high.takeIf { it != Int.MIN_VALUE },
            low.takeIf { it != Int.MIN_VALUE },
            prefs.getLong("fetched_at", 0L),
        )
    }
}
