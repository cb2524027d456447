/*
 * Coroutine bodies started with a text, chosen by kind. Kind 2 sets the weather's city from the
 * phone (POST /api/weather/city): it looks the name up in the bundled city list, then in the
 * geocoding search (a Chinese result first, then the most populous), keeps the place and its
 * coordinates in WeatherState's preferences as the user's choice, reads the weather there and
 * answers whether the city was found. The body runs on the caller's (IO) dispatcher without
 * suspending. Kind 3 (a home menu action on an app key) is not known from its caller; it does
 * nothing.
 */
package app.wallpaper

import android.util.Log
import app.weather.WeatherState
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import org.json.JSONArray
import org.json.JSONObject

class WallpaperPictureCoroutine(
    private val text: String,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        2 -> chooseCity(text)
        else -> Unit
    }

    private fun findCity(query: String): Triple<Double, Double, String>? {
        runCatching { CityLookup.read(WeatherApi.app, query) }
            .onFailure { Log.w("AerialWeather", "could not read the city list", it) }
            .getOrNull()?.let { return Triple(it.latitude, it.longitude, it.name) }
        return runCatching {
            val encoded = URLEncoder.encode(query.trim(), "UTF-8")
            val json = JSONObject(WeatherApi.get(
                "https://geocoding-api.open-meteo.com/v1/search?name=$encoded&count=10&language=zh&format=json"))
            val results = json.optJSONArray("results") ?: JSONArray()
            val candidates = (0 until results.length()).map { results.getJSONObject(it) }
            candidates.maxWithOrNull(compareBy<JSONObject>(
                { it.optString("country_code") == "CN" }, { it.optLong("population") }, { -candidates.indexOf(it) },
            ))?.let { Triple(it.getDouble("latitude"), it.getDouble("longitude"), it.optString("name").ifBlank { query.trim() }) }
        }.onFailure { Log.w("AerialWeather", "could not look up $query", it) }.getOrNull()
    }

    private fun chooseCity(query: String): Boolean {
        val (lat, lon, name) = findCity(query) ?: return false
        WeatherState.prefs.edit()
            .putBoolean("chosen", true)
            .putString("place", name)
            .putFloat("lat", lat.toFloat())
            .putFloat("lon", lon.toFloat())
            .putLong("located_at", System.currentTimeMillis())
            .apply()
        WeatherState.place.value = name
        WeatherState.chosen.value = true
        fetchOnce { Log.w("AerialWeather", "weather for $name: $it") }?.let { WeatherState.weather.value = it }
        return true
    }
}
