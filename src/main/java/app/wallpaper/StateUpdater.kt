/*
 * Writes the pair of source and key into voices; if voices already holds this key, it first
 * suspends until the FadeStateReader built from the fade inputs yields true, observed through
 * snapshotFlow.
 */
package app.wallpaper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class StateUpdater(
    val key: String,
    val source: Any?,
    val voices: MutableState<Pair<Any?, String>>,
    val lastSequenceIndex: () -> Unit,
    private val silenceOffset: Float,
    private val animProgress: () -> Unit,
    private val frameProvider: Any?,
    private val permChecker: () -> Unit,
    private val overlay: () -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (key == voices.value.second) {
            snapshotFlow(
                FadeStateReader(silenceOffset, frameProvider, lastSequenceIndex, animProgress, permChecker, overlay)
            ).first { it }
        }
        // Runs whether or not a wait happened, so a different key is published at once.
        voices.value = Pair(source, key)
    }
}
