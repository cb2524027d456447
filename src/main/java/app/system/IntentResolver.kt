/*
 * Opens an input's intent the vendor's way on TVs whose input switch is a vendor service; answers
 * false when it did not, and the caller starts the intent itself. A plain Android TV (and this
 * build) has no such service, so every intent goes back to the caller.
 */
package app.system

import android.content.Context
import android.content.Intent

object IntentResolver {
    @JvmStatic
    fun handle(context: Context, intent: Intent): Boolean = false
}
