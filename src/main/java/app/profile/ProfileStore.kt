/*
 * The device profile as the settings loader reads it: refresh forgets the resolved
 * profile and resolves it again (saved for this TV, built in, or none); load gives the profile.
 */
package app.profile

import android.content.Context
import app.collections2.resolveDeviceProfile
import app.device.DeviceProfile
import app.system.ProfileCache

object ProfileStore {
    fun refresh(context: Context) {
        ProfileCache.info = null
        resolveDeviceProfile(context)
    }

    fun load(context: Context): DeviceProfile = resolveDeviceProfile(context).first
}
