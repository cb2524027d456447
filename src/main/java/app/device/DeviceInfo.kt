/*
 * Facts about this device: whether its volume has hardware control, and whether it is a TV.
 */
package app.device

import android.content.Context
import android.media.AudioManager
import android.content.res.Configuration
import android.content.res.Resources

object DeviceInfo {
    @JvmStatic
    fun hasHardwareVolume(context: Context): Boolean =
        context.getSystemService(AudioManager::class.java)?.isVolumeFixed == false

    @JvmStatic
    fun isTelevision(): Boolean =
        Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
}
