/* Runs a background task (a suspend block) on its own scope; stop cancels it. */
package controls

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class Controller(private val task: Any) {
    private var scope: CoroutineScope? = null

    @Suppress("UNCHECKED_CAST")
    fun start(): Job? {
        val s = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope = s
        val block = task as? suspend CoroutineScope.() -> Unit ?: return null
        return s.launch { block() }
    }

    fun stop() {
        scope?.cancel()
        scope = null
    }
}
