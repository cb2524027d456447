/*
 * Whether this device can run the kids guard (an accessibility service; Android 7 and later).
 */
package app.device

import android.os.Build

object DeviceChecks {
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
