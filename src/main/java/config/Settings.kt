/* The screen layout settings the screensaver reads: tile columns and orientation. */
package config

import android.content.Context
import android.content.res.Configuration

object Settings {
    @Volatile private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** The home's tile columns ("settings" preference home_columns, 5 by default). */
    @JvmStatic
    fun columns(): Int = context?.getSharedPreferences("settings", Context.MODE_PRIVATE)?.getInt("home_columns", 5) ?: 5

    @JvmStatic
    fun isLandscape(): Boolean =
        context?.resources?.configuration?.orientation != Configuration.ORIENTATION_PORTRAIT
}
