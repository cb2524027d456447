/*
 * After a tile's icon changed (POST /api/icon/pick): the icon library is brought in step for the
 * home's apps (WeatherTask.refreshIcons: the index when due, the pictures of changed entries and
 * the newly picked one, dropping files nothing uses), then the home reloads its tiles. MainActivity
 * runs it once at start-up with a context: the home may not have listed its apps yet, so the
 * installed apps stand for them.
 */
package app.personalize

import android.content.Context
import app.apps.AppListenerRegistry
import app.apps.AppState
import app.collections.AppTileFactory
import app.wallpaper.WeatherTask
import kotlinx.coroutines.runBlocking

class UpdateTasks @JvmOverloads constructor(private val context: Context? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val entries = if (context != null) AppTileFactory.installedApps(context) else AppState.allApps()
        val apps = entries.mapTo(HashSet()) { it.key }
        runBlocking { WeatherTask.refreshIcons(apps) }
        AppListenerRegistry.refresh()
        return Unit
    }
}
