// Calls the kotlinx channel functions whose JVM names Java cannot spell (value-class results).
package kbridge

import kotlinx.coroutines.channels.SendChannel

object Channels {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun trySend(channel: SendChannel<*>, element: Any?): Any? = (channel as SendChannel<Any?>).trySend(element)
}
