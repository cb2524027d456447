/*
 * The download panel's update download: the version the update host offers (version.json, with
 * its release notes: {"notes": [{"version", "changes": [...]}]}, one note group each), and the
 * download of its APK into the cache with progress, after which the settings panel offers to
 * install it. The host is the one AerialSourceNames uses.
 */
package download

import android.content.Context
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import app.update.AerialSourceNames
import app.update.UpdateManager
import app.update.UpdateState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import model.NoteGroup
import org.json.JSONObject

object DownloadManager {
    /**
     * The panel's download state; the "update-notes" and "update-download" threads write it as
     * well as the caller's thread.
     */
    private val current = mutableStateOf<DownloadUiState>(DownloadUiState.Idle)
    // The version that current stands for: another version that refresh finds starts at Idle.
    private var currentVersion: String? = null
    val notes = mutableStateOf<List<NoteGroup>>(emptyList())
    /**
     * When false, the download still runs but publishes no Downloading progress. It is volatile
     * because the download thread reads it while other threads set it.
     */
    @Volatile private var watching = false

    val fallbackLabel: String get() = AerialSourceNames.versionName

    fun state(): DownloadUiState = current.value

    fun currentLabel(): String? = UpdateManager.availableVersion()

    fun startWatching() { watching = true }

    fun stopWatching() { watching = false }

    // No code image is offered for a phone to scan.
    fun loadCodeImage(context: Context): ImageBitmap? = null

    /**
     * A saved "base_url" in the "update" preferences wins over the update.base system property. An
     * empty value counts as none. Trailing slashes are trimmed, so appending "/version.json" gives
     * a single slash.
     */
    private fun baseUrl(context: Context): String? {
        AerialSourceNames.load(context)
        val prefs = context.applicationContext.getSharedPreferences("update", Context.MODE_PRIVATE)
        return (prefs.getString("base_url", null) ?: System.getProperty("update.base"))
            ?.takeIf { it.isNotEmpty() }?.trimEnd('/')
    }

    /**
     * Fetches and parses version.json on the calling thread. Network and JSON errors are thrown to
     * the caller.
     */
    private fun version(base: String): JSONObject =
        JSONObject(URL("$base/version.json").readText())

    // Reads the offered version and its notes again (the app context is the one AerialSourceNames loaded).
    fun refresh() {
        val context = AerialSourceNames.app ?: return
        Thread({
            try {
                // With no base configured, the thread ends without touching any state.
                val v = version(baseUrl(context) ?: return@Thread)
                val found = v.optString("versionName").ifEmpty { null }
                // A different offered version resets the state to Idle, so a Completed or Failed
                // result for an older version is not shown against the new one.
                if (found != currentVersion) current.value = DownloadUiState.Idle
                currentVersion = found
                UpdateManager.available.value = found
                val list = v.optJSONArray("notes")
                // A missing "notes" array gives an empty list, and entries that are not objects
                // are dropped. For example, [{"version":"2.1","changes":["a","b"]}, 5] gives one
                // group, 2.1 with a and b.
                notes.value = (0 until (list?.length() ?: 0)).mapNotNull { list!!.optJSONObject(it) }.map { group ->
                    val changes = group.optJSONArray("changes")
                    NoteGroup(group.optString("version"), (0 until (changes?.length() ?: 0)).map { changes!!.optString(it) })
                }
            } catch (e: Exception) {
                // Only the notes are cleared; the offered version and state keep whatever was
                // already set.
                notes.value = emptyList()
            }
        }, "update-notes").start()
    }

    fun startDownload(context: Context) {
        // A second start is ignored while one is pending or running. Idle, failed and completed
        // states allow a new start.
        if (current.value is DownloadUiState.Downloading || current.value == DownloadUiState.Start) return
        val app = context.applicationContext
        val url = baseUrl(app)
        if (url == null) {
            current.value = DownloadUiState.StartFailed
            return
        }
        // Set before the thread starts, so a repeated call sees it at once.
        current.value = DownloadUiState.Start
        Thread({ current.value = download(app, url) }, "update-download").start()
    }

    private fun download(context: Context, url: String): DownloadUiState {
        // Bytes go to a ".part" file that is renamed only after the version check. A half-written
        // download never sits under the APK's name.
        val apk = AerialSourceNames.getCacheFile(context)
        val part = File(apk.path + ".part")
        try {
            val v = version(url)
            // version.json is fetched again here. Its "apk" entry names the file, with app.apk as
            // the default.
            val connection = URL(url + "/" + v.optString("apk", "app.apk")).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return DownloadUiState.Failed(DownloadUiState.Reason.Refused)
                val total = connection.contentLengthLong
                var done = 0L
                FileOutputStream(part).use { out ->
                    connection.inputStream.use { input ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            // Progress is published per 64 KiB read, and only when the length is
                            // known. For example, 32 MiB of 128 MiB gives 0.25.
                            if (watching && total > 0) current.value = DownloadUiState.Downloading(done.toFloat() / total)
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            part.delete()
            // An I/O error whose message contains ENOSPC counts as no room; any other counts as no
            // connection.
            val full = e.message?.contains("ENOSPC") == true
            return DownloadUiState.Failed(if (full) DownloadUiState.Reason.Storage else DownloadUiState.Reason.Network)
        } catch (e: Exception) {
            part.delete()
            // Other failures, such as a malformed version.json, are reported as a refusal.
            return DownloadUiState.Failed(DownloadUiState.Reason.Refused)
        }
        val pm = context.packageManager
        val archive = pm.getPackageArchiveInfo(part.path, 0)
        val installed = pm.getPackageInfo(context.packageName, 0)
        // The archive must parse, have this package and a higher version code. For example,
        // installed 41 against archive 42 passes, and 41 against 41 fails.
        @Suppress("DEPRECATION")
        val newer = archive != null && archive.packageName == context.packageName &&
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) archive.longVersionCode > installed.longVersionCode else archive.versionCode > installed.versionCode)
        // A failed rename is also reported as NotNewer.
        if (!newer || !part.renameTo(apk)) {
            part.delete()
            return DownloadUiState.Failed(DownloadUiState.Reason.NotNewer)
        }
        // Lets the settings panel offer the install.
        UpdateState.downloaded.value = true
        return DownloadUiState.Completed
    }
}
