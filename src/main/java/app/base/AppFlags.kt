/*
 * Flags of the app kept in the "system" preferences: the display-scale override switch
 * (readFlag), whether the picture service takes a brightness boost, and whether aerial films run
 * in the player. app.config.AppFlags and flags.Flags hand these on.
 */
package app.base

import android.content.Context
import androidx.compose.runtime.mutableStateOf

object AppFlags {
    @Volatile private var context: Context? = null
    @JvmField @Volatile var brightnessBoostSupported = false
    @JvmField val runAerialInPlayer = mutableStateOf(false)

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        runAerialInPlayer.value = prefs()?.getBoolean("aerial_in_player", false) ?: false
    }

    /** The scale override switch; null while nothing was stored. */
    @JvmStatic
    fun readFlag(): Boolean? = prefs()?.let { if (it.contains("scale_override")) it.getBoolean("scale_override", false) else null }

    private fun prefs() = context?.getSharedPreferences("system", Context.MODE_PRIVATE)
}
