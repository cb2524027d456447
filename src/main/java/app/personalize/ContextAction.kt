/*
 * What runs after the PIN for the network button's plain path (kind 0): the network settings
 * intent (Wi-Fi, or the general network page) goes to the callback, which starts it.
 */
package app.personalize

import android.content.Context
import app.intents.IntentHelper

class ContextAction(@JvmField val context: Context, @JvmField val callback: Any?, @JvmField val kind: Int) : Function0<Any?>, m3.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun b(): Any {
        val intent = IntentHelper.networkSettings(context, false).firstOrNull()
        (callback as? Function1<Any?, Any?>)?.invoke(intent)
        return Unit
    }
}
