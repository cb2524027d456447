/* The resolved device profile and its source (DeviceProfile.cachedInfo); cleared when the "system" preference device_profile changes. */
package app.system

object ProfileCache {
    @JvmField @Volatile var info: Any? = null
}
