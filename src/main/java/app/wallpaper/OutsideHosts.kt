/*
 * Where the outside hosts that the app names (geocoding, weather, icon library, photo archive)
 * are reached. The setting app.outside.base (a system property) gives one base URL on this
 * machine; https://HOST/PATH is then asked of BASE/HOST/PATH, where a small local replacement
 * answers. Unset, each URL is asked as the code names it.
 */
package app.wallpaper

object OutsideHosts {
    @JvmStatic
    fun base(): String? = System.getProperty("app.outside.base")?.trimEnd('/')

    @JvmStatic
    fun route(url: String): String {
        val base = base() ?: return url
        val rest = url.substringAfter("://", url)
        return base + "/" + rest
    }
}
