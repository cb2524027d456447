/* A vendor's settings page named by its intent action, when the TV has it. */
package app.intents

import android.content.Context
import android.content.Intent

object VendorIntents {
    @JvmStatic
    fun forAction(context: Context, action: String): Intent? = IntentHelper.ifResolvable(context, Intent(action))
}
