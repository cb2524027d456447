/*
 * The names the user gave apps (package to name) under the name the wallpaper helpers use: value is
 * the app's label overrides (app.collections.AppLabelOverrides), app the application context.
 */
package app.wallpaper

import android.content.Context
import app.kids.AerialSourceDefaults
import app.collections.AppLabelOverrides as Labels

object AppLabelOverrides {
    var value: Map<String, String>
        get() = Labels.labels.value
        set(v) { Labels.labels.value = v }

    val app: Context get() = AerialSourceDefaults.app
}
