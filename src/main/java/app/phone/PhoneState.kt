/*
 * The TV's installed apps as the phone page lists them: every app with the launcher entry it
 * has on a TV or phone home (home, null when none), those without one, and whether the list is
 * still being built.
 */
package app.phone

import java.util.concurrent.atomic.AtomicBoolean

data class PhoneApp(val packageName: String, val label: String, val home: String?)

object PhoneState {
    @JvmField var apps: List<PhoneApp> = emptyList()
    @JvmField var withoutHome: List<PhoneApp> = emptyList()
    @JvmField val loading = AtomicBoolean(true)
}
