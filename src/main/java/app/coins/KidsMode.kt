/*
 * The kids mode as the home view model reads and writes it: RestrictionStore's state.
 */
package app.coins

import android.content.SharedPreferences

object KidsMode {
    var allowedPackages: Set<*>
        get() = RestrictionStore.allowedPackages
        set(value) { RestrictionStore.allowedPackages = value }
    var studyPackages: Set<*>
        get() = RestrictionStore.studyPackages
        set(value) { RestrictionStore.studyPackages = value }
    var sourcePlayers: Set<*>
        get() = RestrictionStore.sourcePlayers
        set(value) { RestrictionStore.sourcePlayers = value }

    fun isEnabled(): Boolean = RestrictionStore.isEnabled()

    // The parent has left the mode to change it; it is not in force until started again.
    fun isConfiguring(): Boolean = RestrictionStore.isEnabled() && RestrictionStore.isSuspended()

    @Suppress("UNCHECKED_CAST")
    fun allowedKeys(): List<String> = RestrictionStore.getAllowedApps() as List<String>

    @Suppress("UNCHECKED_CAST")
    fun studyKeys(): List<String> = RestrictionStore.getStudyApps() as List<String>

    fun currentProfile(): String = RestrictionStore.getProfileId()

    fun profileKey(profileId: String, name: String): String = RestrictionStore.prefKey(profileId, name)

    fun prefs(): SharedPreferences = RestrictionStore.getPrefs()
}
