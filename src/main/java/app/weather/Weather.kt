/*
 * The weather the clock shows: a reading (temperature, sky and whether it is day) and the full
 * result of a fetch, which adds the day's high and low and when it was read. The sky comes from
 * the WMO weather code that the weather service answers with.
 */
package app.weather

enum class WeatherKind {
    Clear, PartlyCloudy, Cloudy, Fog, Drizzle, Rain, Snow, Showers, Thunder;

    companion object {
        // WMO 4677 codes as the forecast service gives them in weather_code.
        @JvmStatic
        fun fromCode(code: Int): WeatherKind = when (code) {
            0 -> Clear
            1, 2 -> PartlyCloudy
            3 -> Cloudy
            45, 48 -> Fog
            in 51..57 -> Drizzle
            in 61..67 -> Rain
            in 71..77, 85, 86 -> Snow
            in 80..82 -> Showers
            in 95..99 -> Thunder
            else -> Cloudy
        }
    }
}

open class WeatherReading(
    @JvmField val celsius: Int,
    @JvmField val kind: WeatherKind,
    @JvmField val day: Boolean,
)

class Weather(
    celsius: Int,
    kind: WeatherKind,
    day: Boolean,
    @JvmField val high: Int?,
    @JvmField val low: Int?,
    @JvmField val at: Long,
) : WeatherReading(celsius, kind, day) {
    // The text the clock area shows, e.g. "21° Rain".
    override fun toString(): String = "$celsius° $kind"
}
