/*
 * The icon library's index and its on-disk cache, kept in step by WeatherTask.refreshIcons. The
 * index (index.json in dir) lists pictures per app package:
 *   {"apps": {"<package>": [{"path": "<package>/<file>.png", "author": "<key>"}, ...]},
 *    "meta": {...}, "extras": {...}}
 * prefs ("icons") holds when the index was last checked and the picture picked per app
 * ("pick:<package>" = path). failedAt backs off files whose download failed; lock keeps one sync
 * at a time. init sets dir and prefs at start-up and reads the index already on disk.
 */
package app.wallpaper

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONObject

object IconIndex {
    class Entry(@JvmField val path: String, @JvmField val author: String?)

    private var dirOrNull: File? = null
    var dir: File
        get() = dirOrNull ?: throw UninitializedPropertyAccessException("dir")
        set(value) { dirOrNull = value }

    @JvmStatic lateinit var prefs: SharedPreferences
    @JvmField val lock = ReentrantLock()
    @JvmField val failedAt: MutableMap<String, Long> = ConcurrentHashMap()
    @JvmField @Volatile var lastIndexCheck = 0L
    @JvmField @Volatile var index: Map<String, List<Entry>> = emptyMap()
    @JvmField @Volatile var meta: JSONObject = JSONObject()
    @JvmField @Volatile var extras: JSONObject = JSONObject()

    @JvmStatic
    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("icons", Context.MODE_PRIVATE)
        val d = File(context.filesDir, "icons").apply { mkdirs() }
        val saved = File(d, "index.json")
        if (saved.exists()) {
            parse(saved.readText())?.let { (listed, m) -> index = listed; meta = m }
            extras = parseExtras(saved.readText())
        }
        dir = d
    }

    /** The per-app lists and the metadata of an index body, or null when it is not an index. */
    @JvmStatic
    fun parse(body: String): Pair<Map<String, List<Entry>>, JSONObject>? = runCatching {
        val json = JSONObject(body)
        val apps = json.getJSONObject("apps")
        val listed = LinkedHashMap<String, List<Entry>>()
        for (pkg in apps.keys()) {
            val arr = apps.getJSONArray(pkg)
            listed[pkg] = (0 until arr.length()).map {
                val o = arr.getJSONObject(it)
                Entry(o.getString("path"), o.optString("author").ifEmpty { null })
            }
        }
        listed as Map<String, List<Entry>> to (json.optJSONObject("meta") ?: JSONObject())
    }.getOrNull()

    @JvmStatic
    fun parseExtras(body: String): JSONObject =
        runCatching { JSONObject(body).optJSONObject("extras") }.getOrNull() ?: JSONObject()

    /** The picture picked for an app, as (package, entry), or null when none is picked. */
    @JvmStatic
    fun current(app: String): Pair<String, Entry>? {
        val path = prefs.getString("pick:$app", null) ?: return null
        val entry = index.values.asSequence().flatten().firstOrNull { it.path == path } ?: Entry(path, null)
        return app to entry
    }

    /** Downloads url into f; the file appears only once complete. */
    @JvmStatic
    fun fetch(f: File, url: String) {
        val connection = URL(OutsideHosts.route(url)).openConnection() as HttpURLConnection
        connection.connectTimeout = 8000
        connection.readTimeout = 15000
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw java.io.IOException("HTTP ${connection.responseCode}")
            val part = File(f.parentFile, f.name + ".part")
            connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            if (!part.renameTo(f)) throw java.io.IOException("could not keep ${f.name}")
        } finally {
            connection.disconnect()
        }
    }
}
