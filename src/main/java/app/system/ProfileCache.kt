/* The parsed device profile (the "system" preference device_profile); cleared when it changes. */
package app.system

object ProfileCache {
    @JvmField @Volatile var info: Any? = null
}
