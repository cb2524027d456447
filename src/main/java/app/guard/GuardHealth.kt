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
}
