/*
 * Gathers private suspend helpers, mostly extensions on home, aerial and label types. They set the
 * pending home action, trigger a once-a-day aerial refresh, save app-name overrides, turn a city
 * query into coordinates, fetch current weather and keep an on-disk icon cache matched to a remote
 * index. The home helpers read and write the view model's pendingAction. The icon sync reads and
 * changes IconIndex's directory, index, metadata, failure map and prefs while holding
 * IconIndex.lock, and does nothing until IconIndex.dir has been set.
 */
package app.wallpaper

import android.content.Context
import android.util.Log
import app.coins.RestrictionStore
import app.home.AppMenu
import app.home.FolderOpen
import app.home.HomeAction
import app.home.HomeViewModel
import app.home.Idle
import app.home.ParentConnectCard
import app.kids.AerialSourceDefaults
import app.kids.KidsItem
import app.kids.KidsRepository
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runInterruptible
import org.json.JSONArray
import org.json.JSONObject
import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object WeatherTask {
    // Shows the parent-connect card while nothing else is pending and no limit
    // is active, and only if this device hasn't shown it before.
    private suspend fun HomeViewModel.showParentConnectCard(context: Context) {
        // The card is set only while isRefreshing is true, no restriction limit is active and
        // pendingAction is Idle, so it never replaces an action already pending.
        if (!isRefreshing.value || RestrictionStore.isLimitActive() || pendingAction.value != Idle) return
        // A missing seen_v2 entry reads as false, so a device that never stored the flag shows the
        // card.
        if (context.getSharedPreferences("parent_connect", Context.MODE_PRIVATE)
                .getBoolean("seen_v2", false)
        ) return
        Log2.d("parent connect card shown")
        pendingAction.value = ParentConnectCard
    }

    // Falls back to idle once the folder the action points at has no apps left.
    private suspend fun HomeViewModel.pruneVisibleApps(action: HomeAction) {
        // Only FolderOpen and AppMenu carry a folder key; any other action returns without
        // touching pendingAction.
        val key = (action as? FolderOpen)?.folderKey
            ?: (action as? AppMenu)?.folderKey
            ?: return
        // A missing key and an empty list both count as empty, so a folder that no longer exists
        // also resets to Idle.
        if (folderContents()[key].isNullOrEmpty()) {
            pendingAction.value = Idle
        }
    }

    private suspend fun checkTaps(taps: MutableIntState, onReached: () -> Unit) {
        // Fires at three taps or more, so onReached runs again on each later check unless the
        // caller resets taps.
        if (taps.intValue >= 3) onReached()
    }

    private suspend fun AerialRefresher.refreshAerialDay(context: Context) {
        val done = context.applicationContext
            .getSharedPreferences("aerial_set", Context.MODE_PRIVATE)
            .getString("day", null)
        // A null stored day never equals today's ISO date text, so a first run always refreshes;
        // this method does not write the day itself.
        if (done != LocalDate.now().toString()) refresh(context, 1)
    }

    private suspend fun KidsRepository.findKidsItem(context: Context, key: String): KidsItem? =
        load(context).find { it.key == key }

    private suspend fun AppLabelOverrides.saveAppName(key: String, values: LinkedHashMap<String, String>) {
        // Example: "  My Very Long Application Name  " trims to 29 characters and is cut to the
        // first 24, while a blank name becomes null and removes the override.
        val name = values["name"]?.trim()?.take(24)?.ifEmpty { null }
        value = if (name == null) value - key else value + (key to name)
        // The whole map is persisted to SharedPreferences as JSON.
        val json = JSONObject().apply { value.forEach { (k, v) -> put(k, v) } }
        // The whole map is written each time, so a removed key also disappears from storage;
        // apply() commits asynchronously.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit()
            .putString("app_names", json.toString())
            .apply()
    }

    /**
     * Returns null when no entry in the videos:mine list has this key, otherwise the result of
     * attaching the bitmap to that entry.
     */
    private suspend fun attachThumbnail(key: String, bmp: Bitmap): Unit? =
        AerialSourceDefaults.videosMine("videos:mine")
            .firstOrNull { it.key == key }
            ?.let { AerialSourceDefaults.attachThumbnail(it, bmp) }

    // Tries the bundled city list first, then the Open-Meteo geocoding search.
    internal suspend fun lookupCity(query: String): Triple<Double, Double, String>? {
        // Any exception from the bundled list is logged and treated as a miss, so the lookup falls
        // through to the network search.
        val cached = runCatching { CityLookup.read(WeatherApi.app, query) }
            .onFailure { Log.w("AerialWeather", "could not read the city list", it) }
            .getOrNull()
        if (cached != null) {
            return Triple(cached.latitude, cached.longitude, cached.name)
        }
        return runCatching {
                val encoded = URLEncoder.encode(query.trim(), "UTF-8")
                val json = JSONObject(
                    WeatherApi.get(
                        "https://geocoding-api.open-meteo.com/v1/search" +
                            "?name=$encoded&count=10&language=zh&format=json",
                    ),
                )
                // A response without results becomes an empty array, and maxWithOrNull then
                // returns null.
                val results = json.optJSONArray("results") ?: JSONArray()
                val candidates = (0 until results.length()).map { results.getJSONObject(it) }
                // A CN result beats any other, then higher population wins, then the earlier
                // position wins because its negated index is larger. Example: two CN results of
                // population 500 at positions 0 and 3 give keys 0 and -3, so position 0 is chosen.
                val candidateOrder = compareBy<JSONObject>(
                    { it.optString("country_code") == "CN" },
                    { it.optLong("population") },
                    { -candidates.indexOf(it) },
                )
                candidates.maxWithOrNull(candidateOrder)
                    ?.let {
                        // getDouble throws on a missing coordinate, which runCatching turns into a
                        // logged null; a blank name falls back to the trimmed query.
                        Triple(
                            it.getDouble("latitude"),
                            it.getDouble("longitude"),
                            it.optString("name").ifBlank { query.trim() },
                        )
                    }
            }.onFailure { Log.w("AerialWeather", "could not look up $query", it) }
                .getOrNull()
    }

    /**
     * On any failure onError receives a short text and null is returned; a WeatherException
     * without a message also falls back to the class name.
     */
    internal suspend fun fetchWeather(onError: (String) -> Unit): WeatherData? =
        runCatching { WeatherApi.current() }.onFailure { err ->
            Log.w("AerialWeather", "weather unavailable", err)
            // A short line for the panel; the full exception goes to logcat.
            onError((err as? WeatherException)?.message ?: err.javaClass.simpleName)
        }.getOrNull()

    // Registers the observer once the lifecycle is at least initialized;
    // otherwise cancels this scope's job.
    private suspend fun CoroutineScope.observeLifecycle(lifecycle: Lifecycle, observer: LifecycleObserver) {
        // Every state except DESTROYED is at least INITIALIZED, so only a destroyed lifecycle
        // cancels; a context without a Job cancels nothing.
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) lifecycle.addObserver(observer)
        else coroutineContext[Job]?.cancel(null)
    }

    // Re-reads the icon index (at most every 12 hours, 10 minutes between attempts),
    // downloads missing icons for the given apps, then deletes files nothing references.
    // Returns true if the index or the files on disk changed.
    internal suspend fun refreshIcons(apps: HashSet<String>): Boolean {
        // An unset directory means the index was never initialized, so nothing is done and false
        // is returned.
        val dir = try {
            IconIndex.dir
        } catch (e: UninitializedPropertyAccessException) {
            return false
        }
        // tryLock lets a concurrent caller skip this run and return false instead of waiting, and
        // the finally block releases only the lock this call acquired.
        if (!IconIndex.lock.tryLock()) return false
        try {
            val now = System.currentTimeMillis()
            var changed = false
            // The index counts as fresh when checked within 43,200,000 ms and checked_by holds
            // 176, the value this method stores after a good parse.
            val fresh = now - IconIndex.prefs.getLong("checked_at", 0L) <= 43_200_000L &&
                IconIndex.prefs.getInt("checked_by", 0) == 176
            // lastIndexCheck is set before the request, so a failed download still waits 600,000
            // ms before the next try.
            if (!fresh && now - IconIndex.lastIndexCheck > 600_000L) {
                IconIndex.lastIndexCheck = now
                val body = runCatching {
                    val connection = URL(OutsideHosts.route("https://icons.example/icons/index.json"))
                        .openConnection() as HttpURLConnection
                    connection.connectTimeout = 8000
                    connection.readTimeout = 15000
                    try {
                        connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
                    } finally {
                        connection.disconnect()
                    }
                }.onFailure { Log.w("AerialIcons", "could not read the icon index", it) }
                    .getOrNull()
                if (body != null) {
                    val parsed = IconIndex.parse(body)
                    // An unparsable body is neither saved nor stamped as checked, so the next
                    // eligible run retries it.
                    if (parsed != null) {
                        val (listed, meta) = parsed
                        File(dir, "index.json").writeText(body)
                        // Only the per-app path lists are compared, so a change to the metadata
                        // alone does not set changed.
                        val newPaths = listed.mapValues { (_, entries) -> entries.map { it.path } }
                        val oldPaths = IconIndex.index.mapValues { (_, entries) -> entries.map { it.path } }
                        changed = newPaths != oldPaths
                        IconIndex.index = listed
                        IconIndex.meta = meta
                        IconIndex.extras = IconIndex.parseExtras(body)
                        IconIndex.prefs.edit()
                            .putLong("checked_at", now)
                            .putInt("checked_by", 176)
                            .apply()
                        Log.i(
                            "AerialIcons",
                            "icon index: ${listed.size} apps, ${listed.values.sumOf { it.size }} pictures",
                        )
                    }
                }
            }
            val keep = HashSet<String>()
            for (app in apps) {
                val listed = IconIndex.index[app] ?: emptyList()
                // The app's current icon, when IconIndex.current returns one, is kept and fetched
                // along with the listed entries.
                for (entry in listed + listOfNotNull(IconIndex.current(app)?.second)) {
                    // Files are stored flat under the last path segment, so two paths ending in
                    // the same name share one file.
                    val f = File(dir, entry.path.substringAfterLast('/'))
                    keep += f.name
                    // Never re-fetch a file already present, and back off a file
                    // that failed within the last 10 minutes.
                    if (f.exists()) continue
                    val last = IconIndex.failedAt[f.name]
                    // Example: after a failure at time t, a retry at t+300,000 ms is skipped and
                    // one at t+600,000 ms is attempted; with no record the last failure counts as
                    // 0.
                    if (now - (last ?: 0L) < 600_000L) continue
                    runCatching { IconIndex.fetch(f, "https://icons.example/icons/" + entry.path) }
                        .onSuccess {
                            IconIndex.failedAt.remove(f.name)
                            changed = true
                        }
                        .onFailure {
                            IconIndex.failedAt[f.name] = now
                            Log.w("AerialIcons", "could not fetch ${entry.path}", it)
                        }
                }
            }
            // Delete files that no listed icon references any more.
            dir.listFiles()?.forEach {
                // keep covers only the apps passed in, so files for other apps are deleted even if
                // still listed; index.json is always kept.
                if (it.name != "index.json" && it.name !in keep) it.delete()
            }
            return changed
        } finally {
            IconIndex.lock.unlock()
        }
    }
}

/**
 * runInterruptible runs the function so that cancelling the coroutine interrupts the thread
 * blocked inside it.
 */
private suspend fun (() -> Any?).runBlockingCall() = runInterruptible { invoke() }
