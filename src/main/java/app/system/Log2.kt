/* The diagnostics session (config receiver extra "diag"): while set, log lines also go to this file. */
package app.system

import android.content.Context
import java.io.File

object Log2 {
    @JvmField @Volatile var session: File? = null

    @JvmStatic
    fun start(context: Context) {
        session = File(context.filesDir, "diag.log")
        app.log.Log2.log("diag session started")
    }
}
