/*
 * The weather service and plain GETs for the weather helpers: get reads a URL's body as text,
 * current reads the temperature, sky and day's range at the coordinates kept in WeatherState's
 * preferences (Open-Meteo's forecast API, reached through OutsideHosts).
 */
package app.wallpaper

import android.content.Context
import app.weather.Weather
import app.weather.WeatherKind
import app.weather.WeatherState
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

typealias WeatherData = Weather

class WeatherException(message: String?) : Exception(message)

object WeatherApi {
    @JvmStatic lateinit var app: Context

    @JvmStatic
    fun get(url: String): String {
        // The URL passes through OutsideHosts.route before it is opened, and the request waits at
        // most 8 s to connect and 15 s for data.
        val connection = URL(OutsideHosts.route(url)).openConnection() as HttpURLConnection
        connection.connectTimeout = 8000
        connection.readTimeout = 15000
        try {
            val code = connection.responseCode
            // Any status but 200 becomes a WeatherException naming the code, such as "HTTP 503";
            // the finally block disconnects whether the call returns or throws.
            if (code != HttpURLConnection.HTTP_OK) throw WeatherException("HTTP $code")
            return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Accepts a coordinate stored as any number (chooseCity stores floats) or as a numeric string;
     * a missing or unparsable value gives null.
     */
    private fun coordinate(key: String): Double? = when (val v = WeatherState.prefs.all[key]) {
        is Number -> v.toDouble()
        is String -> v.toDoubleOrNull()
        else -> null
    }

    @JvmStatic
    fun current(): WeatherData {
        // Without both coordinates no request is made and the call fails with "no place".
        val lat = coordinate("lat") ?: throw WeatherException("no place")
        val lon = coordinate("lon") ?: throw WeatherException("no place")
        val json = JSONObject(
            get(
                "https://api.open-meteo.com/v1/forecast?latitude=$lat&longitude=$lon" +
                    "&current=temperature_2m,weather_code,is_day" +
                    "&daily=temperature_2m_max,temperature_2m_min&forecast_days=1&timezone=auto",
            ),
        )
        // The current block is required, while the daily block may be absent and then leaves the
        // high and low null.
        val now = json.optJSONObject("current") ?: throw WeatherException("no current weather")
        val daily = json.optJSONObject("daily")
        // Takes index 0 of a daily array and rounds it, so 21.5 becomes 22; an absent or empty
        // array, or a null first entry, gives null.
        fun first(name: String): Int? = daily?.optJSONArray(name)
            ?.takeIf { it.length() > 0 && !it.isNull(0) }?.getDouble(0)?.let { Math.round(it).toInt() }
        // A missing weather_code falls back to 3 (Cloudy) and a missing is_day counts as day, but
        // a missing temperature_2m throws from getDouble.
        return Weather(
            Math.round(now.getDouble("temperature_2m")).toInt(),
            WeatherKind.fromCode(now.optInt("weather_code", 3)),
            now.optInt("is_day", 1) == 1,
            first("temperature_2m_max"),
            first("temperature_2m_min"),
            System.currentTimeMillis(),
        )
    }
}

/** One weather fetch for SuspendTask's fetchWeather: WeatherTask.fetchWeather under its caller's name. */
suspend fun fetchOnce(onError: (String) -> Unit): Weather? = WeatherTask.fetchWeather(onError)
