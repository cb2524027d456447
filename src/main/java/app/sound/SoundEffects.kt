/*
 * Plays the interface sounds through the system's sound effects (AudioManager), when the
 * "settings" preference ui_sounds_kind is not "off".
 */
package app.sound

import android.content.Context
import android.media.AudioManager
import app.system.UiSound

class SoundPlayer {
    @Volatile var context: Context? = null
    @Volatile var kind: String = "system"
}

object SoundEffects {
    @JvmField val player = SoundPlayer()

    @JvmStatic
    fun init(context: Context) {
        player.context = context.applicationContext
        Preconditions.reload()
    }

    @JvmStatic
    fun play(player: SoundPlayer, sound: UiSound) {
        if (player.kind == "off") return
        val am = player.context?.getSystemService(AudioManager::class.java) ?: return
        am.playSoundEffect(
            when (sound) {
                UiSound.Move -> AudioManager.FX_FOCUS_NAVIGATION_DOWN
                UiSound.Select -> AudioManager.FX_KEY_CLICK
                UiSound.Back -> AudioManager.FX_KEYPRESS_RETURN
                UiSound.Error -> AudioManager.FX_KEYPRESS_INVALID
            }
        )
    }
}

object Preconditions {
    /** Reads the sound set again from the settings. */
    @JvmStatic
    fun reload() {
        val ctx = SoundEffects.player.context ?: return
        SoundEffects.player.kind = ctx.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("ui_sounds_kind", "system") ?: "system"
    }
}
