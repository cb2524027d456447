/*
 * Sound of the live TV wallpaper (the "settings" preference live_sound), and the mute of the
 * screensaver film.
 */
package app.home

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf

class LiveSettings(private val prefs: SharedPreferences) {
    fun isSoundOn(): Boolean = prefs.getBoolean("live_sound", true)
}

class Playback {
    @JvmField val muted = mutableStateOf(false)

    fun isMuted(): Boolean = muted.value
}
