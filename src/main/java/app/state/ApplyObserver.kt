/*
 * Snapshot apply observers by kind. Kind 1 is a running state worker's (runStateWorker): each
 * applied change brings the worker's state up to date under its lock.
 */
package app.state

import androidx.compose.runtime.snapshots.Snapshot

class ApplyObserver(private val kind: Int, private val worker: StateWorker) : (Set<*>, Snapshot) -> Unit {
    override fun invoke(changed: Set<*>, snapshot: Snapshot) {
        if (kind == 1) synchronized(worker.lock) { worker.updateStateLocked() }
    }
}
