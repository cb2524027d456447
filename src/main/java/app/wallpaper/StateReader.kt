/*
 * Reads a state's current value when called, so a layer or draw block that calls it reads the
 * state at draw time instead of at composition (the home screen's frost, veil, film-stopped and
 * lift readers; kind tells them apart and they all read the same way).
 */
package app.wallpaper

import androidx.compose.runtime.State

class StateReader(private val state: State<*>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.value
}
