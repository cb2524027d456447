// kotlinx.coroutines.Dispatchers.IO under the name the decompiled files use.
package app.tasks

object TaskDispatchers {
    @JvmField
    val background: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
