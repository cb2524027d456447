/*
 * The TV model's profile as the brightness slider asks for it: known when it is saved for this
 * TV or built in. brightnessLevels is the slider's step count on such a TV.
 */
package device

import app.device.DeviceProfile
import app.device.ProfileSource

object NetworkMonitor {
    @JvmField
    val brightnessLevels = 10

    fun deviceProfile(): DeviceProfile? =
        DeviceProfile.cachedInfo?.takeIf { it.second != ProfileSource.None }?.first
}
