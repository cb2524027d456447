/*
 * The coin-mode card's countdown: while the card shows a Countdown, it writes the wall time into
 * the card's clock once a second, so the remaining time it shows counts down.
 */
package app.wallpaper

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class CountdownTicker(@JvmField val clock: C.o0, completion: Any?, kind: Int) : m3.e_2 {
    override fun f(a1: Any?, a2: Any?): Any? {
        val tick: suspend () -> Unit = {
            while (true) {
                clock.i(System.currentTimeMillis())
                delay(1000)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return tick.startCoroutineUninterceptedOrReturn(a2 as Continuation<Unit>)
    }
}
