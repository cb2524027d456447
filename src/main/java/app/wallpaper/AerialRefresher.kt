/*
 * The once-a-day renewal of the wallpaper's set: it records the day (ISO date in the "aerial_set"
 * preferences, which refreshAerialDay compares with today) and has the wallpaper load its
 * pictures again, so the daily photo and the rotation move on. The caller asks for one day's set.
 */
package app.wallpaper

import android.content.Context
import app.kids.AerialSourceDefaults
import java.time.LocalDate

object AerialRefresher {
    fun refresh(context: Context, days: Int) {
        context.applicationContext.getSharedPreferences("aerial_set", Context.MODE_PRIVATE)
            .edit()
            .putString("day", LocalDate.now().toString())
            .apply()
        if (AerialSourceDefaults.isRotating()) AerialSourceDefaults.rotateNext() else AerialSourceDefaults.refresh()
    }
}
