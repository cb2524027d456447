/*
 * The health of the home guard as the settings screen shows it: whether this app is the default
 * home (null when unknown), whether its accessibility service is enabled, connected and running,
 * and whether battery optimisation leaves it alone.
 */
package app.guard

data class GuardHealth(
    val isDefaultHome: Boolean?,
    val serviceEnabled: Boolean,
    val serviceConnected: Boolean,
    val serviceRunning: Boolean,
    val batteryUnrestricted: Boolean,
) {
    // Home is covered when this app is the default home or the guard brings it back.
    fun isHomeReady(): Boolean = isDefaultHome == true || serviceRunning
}
