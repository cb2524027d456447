/* Whether the system sets the brightness itself (automatic brightness), so the panel offers none. */
package app.system

import android.content.Context
import android.provider.Settings

object DisplayControl {
    @JvmStatic
    fun isBrightnessManaged(context: Context): Boolean =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) ==
            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
}
