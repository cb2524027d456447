/*
 * Phone pairing ("parent_connect" preferences): a pairing code, when pairing started (since) and
 * whether a phone has paired. seen_v2 marks that the pairing card was offered once.
 */
package app.system

import android.content.Context
import java.security.SecureRandom

class ParentConnect(val code: String, val since: Long, val paired: Boolean) : app.wallpaper.DialogContent {
    override fun dialogText(): String = code
}

object ParentConnectStore {
    private const val PREFS = "parent_connect"

    @JvmStatic
    fun loadParentConnect(context: Context): ParentConnect? {
        val p = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val code = p.getString("code", null) ?: return null
        return ParentConnect(code, p.getLong("since", 0L), p.getBoolean("paired", false))
    }

    /** The current pairing, or a new one with a fresh six-digit code. */
    @JvmStatic
    fun startPairing(context: Context): ParentConnect {
        loadParentConnect(context)?.let { return it }
        val code = "%06d".format(SecureRandom().nextInt(1_000_000))
        val now = System.currentTimeMillis()
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("code", code).putLong("since", now).putBoolean("paired", false)
            .putBoolean("seen_v2", true).apply()
        return ParentConnect(code, now, false)
    }
}
