/*
 * How well the home keeps its place: active while the guard service runs; threatCount counts
 * what is missing (the guard, being the default home, drawing over other apps).
 */
package app.system

import android.content.Context
import android.provider.Settings
import app.orchard.tv.guard.HomeGuardService

class ProtectionReport(@JvmField val isActive: Boolean, @JvmField val threatCount: Int) {
    companion object {
        @JvmStatic
        fun read(context: Context, role: LauncherRole): ProtectionReport {
            val running = HomeGuardService.running != null
            var missing = 0
            if (!running) missing++
            if (role == LauncherRole.NotDefault) missing++
            if (!Settings.canDrawOverlays(context)) missing++
            return ProtectionReport(running, missing)
        }
    }
}
