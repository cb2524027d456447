/*
 * The apps chosen from the phone, saved as the "phone" preference "selection", and the scan of
 * the TV's installed apps into PhoneState (the launcher entry of each: Leanback first).
 */
package app.phone

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

object Phone {
    private var prefs: SharedPreferences? = null

    // True when the selection differs from the saved one (and is now saved).
    fun saveSelection(selection: Set<String>): Boolean {
        val p = prefs ?: return false
        if (p.getStringSet("selection", emptySet()) == selection) return false
        p.edit().putStringSet("selection", HashSet(selection)).apply()
        return true
    }

    fun phoneBuildAppState(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("phone", Context.MODE_PRIVATE)
        val pm = context.packageManager
        PhoneState.apps = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            .filter { it.packageName != context.packageName }
            .map { info ->
                val home = pm.getLeanbackLaunchIntentForPackage(info.packageName)
                    ?: pm.getLaunchIntentForPackage(info.packageName)
                PhoneApp(info.packageName, pm.getApplicationLabel(info).toString(), home?.component?.className)
            }
            .sortedBy { it.label.lowercase() }
    }
}
