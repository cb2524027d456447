/*
 * After a tile's icon changed (POST /api/icon/pick): the icon library is brought in step for the
 * home's apps (WeatherTask.refreshIcons: the index when due, the pictures of changed entries and
 * the newly picked one, dropping files nothing uses), then the home reloads its tiles.
 */
package app.personalize

import app.apps.AppListenerRegistry
import app.apps.AppState
import app.wallpaper.WeatherTask
import kotlinx.coroutines.runBlocking

class UpdateTasks : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val apps = AppState.allApps().mapTo(HashSet()) { it.key }
        runBlocking { WeatherTask.refreshIcons(apps) }
        AppListenerRegistry.refresh()
        return Unit
    }
}
