/*
 * Computes a value through ValueSource from the constructor inputs and publishes it into the given
 * produce-state scope.
 */
package app.wallpaper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

class ValueUpdateCoroutine(private val stateHolder: MutableState<V.h_2>, private val config: U.c_2, private val isActive: Boolean, private val otherState: MutableState<*>, private val dispatcher: H0.c_2) {
  // Computes a value from the current state and publishes it to the produced state.
  suspend fun invoke(savedState: ProduceStateScope<Any?>) {
    // stateHolder is read at each call, so every run uses its latest value.
    savedState.value = ValueSource.compute(config, isActive, otherState, dispatcher, stateHolder.value)
  }
}
