/*
 * The home view model's own settings, in the "settings" preferences: the boot target (an app or
 * a TV input), the pinned and hidden inputs (shared with AerialSettingsStore), how many apps the
 * home shows (0: all), and the kids state it checks before changes: restricted while the kids
 * limit is in force, locked while a PIN guards changes, parent mode while the kids mode is on
 * but left by the parent.
 */
package app.coins

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

object AppState {
    val bootApp: MutableState<String?> = mutableStateOf(null)
    val bootSource: MutableState<String?> = mutableStateOf(null)
    val maxVisibleApps = AerialSettingsStore.previewApps
    val restricted: State<Boolean> = derivedStateOf { RestrictionStore.isActive() }

    @Suppress("UNCHECKED_CAST")
    val pinned: MutableState<Set<String>> get() = AerialSettingsStore.pinned as MutableState<Set<String>>

    val app: Context get() = AerialSettingsStore.app

    var prefs: SharedPreferences? = null
        set(value) {
            field = value
            if (value != null) {
                bootApp.value = value.getString("boot_app", null)
                bootSource.value = value.getString("boot_source", null)
            }
        }

    fun pinnedSources(): Set<String> = pinned.value

    fun hidden(): Set<String> = AerialSettingsStore.disabledSourceIds()

    fun previewCount(): Int = AerialSettingsStore.getColumns()

    fun isParentMode(): Boolean = RestrictionStore.isEnabled() && RestrictionStore.isSuspended()

    fun locked(): Boolean = AerialSettingsStore.isPinSet()
}
