/*
 * Stands for androidx.compose.runtime.saveable.SaveableHolder (internal to the saveable runtime,
 * whose private inputs Kotlin cannot reach from another module): holds a rememberSaveable value
 * with its keys and registers it with the SaveableStateRegistry while remembered.
 */
package app.saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class SaveableHolder<T>(
    private var saver: Saver<T, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    var value: T,
    var inputs: Array<out Any?>,
) : RememberObserver, SaverScope {
    private var entry: SaveableStateRegistry.Entry? = null

    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String, value: T, inputs: Array<out Any?>) {
        val changed = this.registry !== registry || this.key != key
        this.saver = saver; this.value = value; this.inputs = inputs
        if (changed) { this.registry = registry; this.key = key; register() }
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    private fun register() {
        entry?.unregister()
        entry = registry?.let { r -> r.registerProvider(key) { with(saver) { save(value) } } }
    }

    override fun onRemembered() = register()
    override fun onForgotten() { entry?.unregister(); entry = null }
    override fun onAbandoned() = onForgotten()
}
