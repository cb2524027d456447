/* The one disk cache the wallpaper films are read through (200 MB in the app's cache folder). */
package app.cache

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object FilmCacheProvider {
    @Volatile private var cache: Cache? = null

    @Synchronized
    fun cache(context: Context): Cache = cache ?: SimpleCache(
        File(context.cacheDir, "films"), LeastRecentlyUsedCacheEvictor(200L shl 20),
        StandaloneDatabaseProvider(context.applicationContext),
    ).also { cache = it }
}
