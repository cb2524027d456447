/* A city of the bundled city list: name, other names, country, position, population, region. */
package app.geo

class City(
    @JvmField val name: String,
    @JvmField val altNames: List<Any?>,
    @JvmField val country: String,
    @JvmField val lat: Double,
    @JvmField val lon: Double,
    @JvmField val population: Int,
    @JvmField val region: String,
)
