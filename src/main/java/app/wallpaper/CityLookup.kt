/*
 * The bundled city list (assets weather/cities.tsv, one city a line: name, alternate names
 * separated by commas, country code, latitude, longitude, population, feature code; lines
 * starting with # are comments). read finds the most populous city whose name or alternate name
 * is the query, or null, so the caller falls back to the geocoding search.
 */
package app.wallpaper

import android.content.Context

object CityLookup {
    class Match(@JvmField val name: String, @JvmField val latitude: Double, @JvmField val longitude: Double)

    @JvmStatic
    fun read(context: Context, query: String): Match? {
        val q = query.trim()
        if (q.isEmpty()) return null
        var best: Match? = null
        var bestPopulation = -1L
        context.assets.open("weather/cities.tsv").bufferedReader(Charsets.UTF_8).useLines { lines ->
            for (line in lines) {
                if (line.startsWith("#") || line.isBlank()) continue
                val f = line.split('\t')
                if (f.size < 7) continue
                val names = listOf(f[0]) + f[1].split(',').filter { it.isNotEmpty() }
                if (names.none { it.equals(q, ignoreCase = true) }) continue
                val population = f[5].toLongOrNull() ?: 0L
                if (population > bestPopulation) {
                    bestPopulation = population
                    best = Match(f[0], f[3].toDouble(), f[4].toDouble())
                }
            }
        }
        return best
    }
}
