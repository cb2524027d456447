/*
 * Facts about this device: whether its volume has hardware control, and whether it is a TV.
 */
package app.device

import android.content.Context
import android.media.AudioManager
import android.content.res.Configuration
import android.content.res.Resources

object DeviceInfo {
    /** True when the hardware holds the volume (fixed for the app), so the panel has none to set. */
    @JvmStatic
    fun hasHardwareVolume(context: Context): Boolean =
        context.getSystemService(AudioManager::class.java)?.isVolumeFixed == true

    @JvmStatic
    fun isTelevision(): Boolean =
        Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
}
