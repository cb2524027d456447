/*
 * A service connection that hands the bound binder (or null when it goes) to a waiting caller.
 */
package app.device

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.CompletableDeferred

class Connection(private val binder: CompletableDeferred<IBinder?>) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        binder.complete(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        binder.complete(null)
    }
}
