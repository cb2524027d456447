/*
 * The health of the home guard as the settings screen shows it: whether this app is the default
 * home (null when unknown), whether its accessibility service is enabled, connected and running,
 * whether battery optimisation leaves it alone, and the three special accesses.
 */
package app.guard

data class GuardHealth(
    val isDefaultHome: Boolean?,
    val serviceEnabled: Boolean,
    val serviceConnected: Boolean,
    val serviceRunning: Boolean,
    val batteryUnrestricted: Boolean,
    // Whether the notification listener, usage access and drawing over apps are granted (null when unknown).
    val notificationAccess: Boolean? = null,
    val usageAccess: Boolean? = null,
    val overlayAllowed: Boolean? = null,
) {
    // Home is covered when this app is the default home or the guard brings it back.
    fun isHomeReady(): Boolean = isDefaultHome == true || serviceRunning

    companion object {
        /** Reads the health from the system: launcher role, accessibility settings, power manager and app ops. */
        @JvmStatic
        fun read(context: android.content.Context): GuardHealth {
            val pkg = context.packageName
            val service = android.content.ComponentName(context, app.orchard.tv.guard.HomeGuardService::class.java).flattenToString()
            val enabled = android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
                ?.split(':')?.any { it.equals(service, true) } == true
            val power = context.getSystemService(android.os.PowerManager::class.java)
            val listeners = android.provider.Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            val ops = context.getSystemService(android.app.AppOpsManager::class.java)
            val usage = ops?.let { runCatching { it.unsafeCheckOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), pkg) == android.app.AppOpsManager.MODE_ALLOWED }.getOrNull() }
            return GuardHealth(
                isDefaultHome = app.system.LauncherRole.of(context) == app.system.LauncherRole.Default,
                serviceEnabled = enabled,
                serviceConnected = app.orchard.tv.guard.HomeGuardService.instance != null,
                serviceRunning = app.orchard.tv.guard.HomeGuardService.running != null,
                batteryUnrestricted = power?.isIgnoringBatteryOptimizations(pkg) == true,
                notificationAccess = listeners?.contains(pkg) ?: false,
                usageAccess = usage,
                overlayAllowed = android.provider.Settings.canDrawOverlays(context),
            )
        }
    }
}
