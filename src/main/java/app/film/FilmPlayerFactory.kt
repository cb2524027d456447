/*
 * Builds the wallpaper film's player and its media: a muted (unless audio) ExoPlayer that plays
 * the list round and round, and for each film a progressive source read from its file through the
 * film cache (legacy devices, below API 24, read the file directly).
 */
package app.film

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.films.Film

object FilmPlayerFactory {
    @JvmStatic
    fun createPlayer(context: Context, cache: Cache?, audio: Boolean): ExoPlayer =
        ExoPlayer.Builder(context.applicationContext).build().apply {
            volume = if (audio) 1f else 0f
            repeatMode = Player.REPEAT_MODE_ALL
        }

    @JvmStatic
    fun mediaSource(film: Film, cache: Cache?, legacy: Boolean): MediaSource {
        val files = FileDataSource.Factory()
        val factory = if (cache == null || legacy) files
            else CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(files)
        val item = MediaItem.Builder().setUri(Uri.parse(film.uri)).setMediaId(film.id).build()
        return ProgressiveMediaSource.Factory(factory).createMediaSource(item)
    }
}
