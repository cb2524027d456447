/*
 * Coroutine bodies started with a text, chosen by kind. Kind 2 sets the weather's city from the
 * phone (POST /api/weather/city): it looks the name up with WeatherTask.lookupCity (the bundled
 * city list, then the geocoding search), keeps the place and its coordinates in WeatherState's
 * preferences as the user's choice, reads the weather there (SuspendTask's fetchWeather) and
 * answers whether the city was found. The body runs on the caller's (IO) thread, blocking it
 * rather than suspending. Kind 3 (a home menu action on an app key) is not known from its caller; it does
 * nothing.
 */
package app.wallpaper

import app.weather.WeatherState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.runBlocking

class WallpaperPictureCoroutine(
    private val text: String,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        2 -> chooseCity(text)
        else -> Unit
    }

    // WeatherTask's lookup: the bundled list, then the geocoding search (through OutsideHosts).
    private fun findCity(query: String): Triple<Double, Double, String>? = runBlocking { WeatherTask.lookupCity(query) }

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
        runBlocking { fetchWeather() }
        return true
    }
}
