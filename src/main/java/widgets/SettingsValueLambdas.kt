/* The settings' value row level setter and the notes panel scrim's alpha. */
package widgets

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import functions.Callback

/** Kind 1: hands a new level (0..1) to the row's current onValueChange, unless it is the shown value. */
class ValueLambdas(@JvmField val valueState: State<*>, @JvmField val callbackState: State<*>, @JvmField val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        val level = (p1 as Number).toFloat().coerceIn(0f, 1f)
        if (level != valueState.value) (callbackState.value as Callback).invoke(level)
        return Unit
    }
}

/** Kind 1: the scrim layer takes the animated alpha. */
class AlphaLambdas(@JvmField val alpha: State<*>, @JvmField val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        (p1 as GraphicsLayerScope).alpha = alpha.value as Float
        return Unit
    }
}
