/* Package added/removed/changed: the receiver calls every listener (HomeViewModel reloads). */
package app.collections

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each package broadcast becomes one call of every listener, through a receiver that register sets
 * up once on the application context.
 */
object PackageEvents {
    /**
     * A copy-on-write list lets listeners be added or removed while fire is iterating.
     */
    @JvmField val listeners = CopyOnWriteArrayList<() -> Unit>()
    private var registered = false

    fun fire() {
        for (listener in listeners) listener()
    }

    /** Listens for package broadcasts; called once at start-up. */
    fun register(context: Context) {
        // Later calls return here, so no second receiver fires the listeners twice per broadcast.
        if (registered) return
        registered = true
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_CHANGED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            // Package broadcasts carry a package: data URI, so without this scheme the filter
            // would match none of them.
            addDataScheme("package")
        }
        context.applicationContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) = fire()
        }, filter)
    }
}
