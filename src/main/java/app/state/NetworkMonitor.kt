/* The connection now, for the boot launch (it waits for the network when a name cannot be read). */
package app.state

import android.content.Context

class NetworkMonitor private constructor(@JvmField val state: ConnectionState) {
    companion object {
        @JvmStatic
        fun get(context: Context): NetworkMonitor =
            NetworkMonitor(if (connectivity.Connectivity.isOnline(context)) ConnectionState.Online else ConnectionState.Offline)
    }
}
