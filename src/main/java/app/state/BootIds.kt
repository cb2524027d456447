/*
 * The id of the current boot (the kernel's boot_id), to tell one boot from the next. A device that
 * is started anew without the kernel's knowledge (the start console, each run) gives its own in
 * the setting boot.id.
 */
package app.state

import android.os.SystemClock
import java.io.File

object BootIds {
    @JvmStatic
    fun current(): String =
        System.getProperty("boot.id") ?: runCatching { File("/proc/sys/kernel/random/boot_id").readText().trim() }.getOrNull()?.takeIf { it.isNotEmpty() }
            ?: (System.currentTimeMillis() - SystemClock.elapsedRealtime()).div(10_000).toString()
}
