/*
 * Where the outside hosts that the app names (geocoding, weather, icon library, photo archive)
 * are reached. The setting app.outside.base (a system property) gives one base URL on this
 * machine; https://HOST/PATH is then asked of BASE/HOST/PATH, where a small local replacement
 * answers. Unset, it points at such a replacement on this machine's port 8790.
 */
package app.wallpaper

object OutsideHosts {
    @JvmStatic
    fun base(): String = System.getProperty("app.outside.base", "http://127.0.0.1:8790").trimEnd('/')

    @JvmStatic
    fun route(url: String): String {
        val rest = url.substringAfter("://", url)
        return base() + "/" + rest
    }
}
