/* The wallpaper film's player together with the cache its media is read through. */
package app.playback

import androidx.media3.datasource.cache.Cache
import androidx.media3.exoplayer.ExoPlayer

class FilmSource(@JvmField val player: ExoPlayer, @JvmField val cache: Cache?, @JvmField val legacy: Boolean)
