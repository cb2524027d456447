/*
 * The bundled city list (assets weather/cities.tsv, one city a line: name, alternate names
 * separated by commas, country code, latitude, longitude, population, feature code; lines
 * starting with # are comments). Lines are kept and parsed into City by LambdaDispatcher (kinds
 * 19 and 20). read finds the most populous city whose name or alternate name is the query, or
 * null, so the caller falls back to the geocoding search.
 */
package app.wallpaper

import android.content.Context
import app.geo.City

object CityLookup {
    class Match(@JvmField val name: String, @JvmField val latitude: Double, @JvmField val longitude: Double)

    private val keepLine = LambdaDispatcher(19)
    private val parseLine = LambdaDispatcher(20)

    @JvmStatic
    fun read(context: Context, query: String): Match? {
        val q = query.trim()
        if (q.isEmpty()) return null
        val best = context.assets.open("weather/cities.tsv").bufferedReader(Charsets.UTF_8).useLines { lines ->
            lines.filter { keepLine.invoke(it) as Boolean }
                .map { parseLine.invoke(it) as City }
                .filter { city -> (listOf(city.name) + city.altNames).any { q.equals(it as String, ignoreCase = true) } }
                .maxByOrNull { it.population }
        }
        return best?.let { Match(it.name, it.lat, it.lon) }
    }
}
