/*
 * A home tile's offset block, by kind. Kind 2: a tile that lags behind the shelf's scroll (its
 * delay, TileDelay, in ms) sits lower by a pixel per 8 ms of lag, so the grid ripples as it moves.
 */
package app.layers

import androidx.compose.ui.unit.IntOffset

class LambdaModifier(private val delay: Function0<*>, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = IntOffset(0, ((delay.invoke() as Number).toFloat() / 8f).toInt())
}
