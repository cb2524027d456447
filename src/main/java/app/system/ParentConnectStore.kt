/*
 * Phone pairing ("parent_connect" preferences): when pairing started (since) and whether a phone
 * has opened the phone page since (paired). seen_v2 marks that the pairing card was offered once.
 * The pairing shows the phone page's address: the phone web server's host and port.
 */
package app.system

import android.content.Context
import app.http.HttpServer
import app.kids.PhoneWebServer

class ParentConnect(val address: String, val since: Long, val paired: Boolean) : app.wallpaper.DialogContent {
    override fun dialogText(): String = address
}

object ParentConnectStore {
    private const val PREFS = "parent_connect"

    /** Where the phone opens the phone page: the running server's port, else the configured one. */
    @JvmStatic
    fun phoneAddress(): String {
        val port = PhoneWebServer.instance?.listeningPort?.takeIf { it > 0 } ?: HttpServer.port
        return "http://${HttpServer.host}:$port/"
    }

    /** The pairing once started, or null. */
    @JvmStatic
    fun loadParentConnect(context: Context): ParentConnect? {
        val p = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val since = p.getLong("since", 0L)
        if (since <= 0L) return null
        return ParentConnect(phoneAddress(), since, p.getBoolean("paired", false))
    }

    /** The current pairing, or a new one started now. */
    @JvmStatic
    fun startPairing(context: Context): ParentConnect {
        loadParentConnect(context)?.let { return it }
        val now = System.currentTimeMillis()
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putLong("since", now).putBoolean("paired", false).putBoolean("seen_v2", true).apply()
        return ParentConnect(phoneAddress(), now, false)
    }

    /** A phone opened the phone page: the pairing is done and its reminder goes. */
    @JvmStatic
    fun markPaired(context: Context) {
        val p = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (!p.getBoolean("paired", false)) p.edit().putBoolean("paired", true).apply()
    }
}
