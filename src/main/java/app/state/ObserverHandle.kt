package app.state

import androidx.compose.runtime.snapshots.Snapshot
import app.collection.StateRecord

/**
 * Handle of one observer registered with a [StateOwner]; disposing it detaches it from the owner.
 */
class ObserverHandle(

    var owner: StateOwner?,
) : runtime.RecomposeScope() {
    /** Bit flags; bit 5 (0x20) is set and cleared by [setFlagBit]. */
    var flags: Int = 0

    var pending: PendingWork? = null

    @JvmField
    var scope: Function2<*, *, *>? = null

    var changeCount: Int = 0

    var snapshot: Snapshot? = null

    var observer: StateRecord? = null

    /** True while the handle still has an owner and its pending work is valid. */
    fun isValid(): Boolean = owner != null && (pending?.isValid() ?: false)

    fun setFlagBit(value: Boolean) {
        flags = if (value) flags or 0x20 else flags and 0x20.inv()
    }

    /** Passes [value] to the owner; without an owner the change is ignored. */
    fun handleChange(value: Any?): ChangeResult = owner?.invalidate(this, value) ?: ChangeResult.IGNORED

    /** Marks the owner as disposed and releases everything this handle refers to. */
    fun dispose() {
        owner?.run {
            disposed = true
            dirty.mark()
        }
        owner = null
        snapshot = null
        observer = null
        scope = null
    }

    companion object {
        /**
         * True when the derived state's current value is not equivalent to the one recorded
         * for it in [dependencies]; without its own policy the default policy compares them.
         */
        fun isDerivedChanged(derivedState: DerivedState<*>, dependencies: StateRecord): Boolean {
            @Suppress("UNCHECKED_CAST")
            val state = derivedState as DerivedState<Any?>
            val policy = state.k ?: EmptyMarker.defaultPolicy
            return !policy.isEquivalent(state.i().f, dependencies.get(state))
        }
    }
}
