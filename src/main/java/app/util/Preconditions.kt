/*
 * Device checks of the settings panel: a TV (leanback), a volume the app may change (not fixed),
 * the vendor picture backlight (a reflective handle: setter(target, leadingArg, level,
 * trailingArg) and getter(target)), and the packed text sizes the panel's clock is made with
 * (value bits low, unit bits high). No vendor backlight is known here, so findBacklight and
 * backlightHandle answer null and the panel uses the picture manager path.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import java.lang.reflect.Method

class BacklightHandle(
    @JvmField val target: Any?,
    @JvmField val setter: Method,
    @JvmField val getter: Method,
    @JvmField val leadingArg: Any?,
    @JvmField val trailingArg: Any?,
)

object Preconditions {
    @Volatile private var context: Context? = null
    /** Raised when the vendor backlight refused a level; the picture manager is used from then. */
    @JvmField @Volatile var backlightFallback = false

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun isTelevision(): Boolean =
        context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ?: false

    @JvmStatic
    fun hasVolumeControl(context: Context): Boolean =
        context.getSystemService(AudioManager::class.java)?.isVolumeFixed == false

    @JvmStatic
    fun findBacklight(context: Context): Any? = null

    @JvmStatic
    fun backlightHandle(context: Context): BacklightHandle? = null

    /** Fails on an unspecified text size (no unit bits). */
    @JvmStatic
    fun checkTextUnit(packed: Long) {
        check(packed and 0xff00000000L != 0L) { "text size has no unit" }
    }

    @JvmStatic
    fun packTextUnit(value: Float, unitBits: Long): Long =
        unitBits or (value.toRawBits().toLong() and 0xffffffffL)
}
