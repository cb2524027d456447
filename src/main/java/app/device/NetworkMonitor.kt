/*
 * The vendor services of the TV, looked up by name so that other TVs fail soft: get() is the
 * picture manager (TCL), current() the projector service (XGIMI), isRestricted whether the
 * system hides the accessibility settings (managed or low-RAM devices).
 */
package app.device

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.Context

object NetworkMonitor {
    @JvmStatic
    fun get(): Any? = runCatching {
        Class.forName("com.tcl.tvmanager.TTvPictureManager").getMethod("getInstance").invoke(null)
    }.getOrNull()

    @JvmStatic
    fun current(): Any? = runCatching { Class.forName("com.xgimi.aidl.IXgimiService") }.getOrNull()

    @JvmStatic
    fun isRestricted(context: Context): Boolean {
        val policy = context.getSystemService(DevicePolicyManager::class.java)
        val activity = context.getSystemService(ActivityManager::class.java)
        return policy?.activeAdmins?.isNotEmpty() == true || activity?.isLowRamDevice == true
    }
}
