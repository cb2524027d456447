/*
 * Pieces ThemeSync uses after the home's apps were reloaded: whether the layout reads right to
 * left, and pruning a per-app map to the apps still listed.
 */
package app.wallpaper

import android.text.TextUtils
import android.view.View
import java.util.Locale

fun isReversed(): Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

/** Keeps in [values] only the keys listed in [keys] from index [from] on. */
fun refreshApplications(keys: List<String>, values: HashMap<String, String>, from: Int) {
    val listed = keys.drop(from).toHashSet()
    values.keys.retainAll(listed)
}
