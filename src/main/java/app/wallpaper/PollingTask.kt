/*
 * Bundles the state for one of three suspending jobs, chosen by variant: 0 syncs and requests
 * focus for a list entry, 1 runs a countdown that calls recordAnswer when it expires, and any
 * other value runs block under mutatorMutex. Only the fields a variant reads need to be set; a
 * required field left null throws through !!.
 */
package app.wallpaper

import android.content.Context
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.coins.CoinRules
import app.home.ContentType
import app.home.Idle
import app.items.ListItem
import app.quiz.QuizItem
import app.state.MutableIntHolder
import app.wallpaper.QuizScreensKt.recordAnswer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Most fields are shared MutableState or MutableIntState holders, so writes made here are seen by
 * every other holder of the same state objects.
 */
class PollingTask(
    val variant: Int,
    val previewState: CoinRules? = null,
    val audioPlayer: MutableState<QuizItem?>? = null,
    val focusReq: MutableState<Set<String>?>? = null,
    val onWait: MutableIntState? = null,
    val context: Context? = null,
    val settings: MutableState<Int>? = null,
    val timedMediaProvider: MutableIntHolder? = null,
    val nextVideoUri: MutableIntHolder? = null,
    val answerState: MutableState<Any?>? = null,
    val targetKey: String? = null,
    val items: List<ListItem>? = null,
    val contentType: ContentType? = null,
    val selectedKey: MutableState<String?>? = null,
    val selectedIndex: MutableState<Int>? = null,
    val focusRequesters: HashMap<String, FocusRequester>? = null,
    val priority: MutatePriority? = null,
    val mutatorMutex: MutatorMutex? = null,
    val block: (suspend Any?.() -> Any?)? = null,
    val receiver: Any? = null
) {
    /**
     * Returns Unit for variants 0 and 1, and whatever block returns for any other variant.
     */
    suspend fun invoke(scope: CoroutineScope): Any? {
      when (variant) {
        0 -> {
            val list = items!!
            val selected = selectedKey!!.value
            // The selected entry is gone from the list while idle: rebuild the focus targets first.
            if (selected != null && list.none { it.id == selectedKey.value } && contentType == Idle) {
                // Suspends for one frame so the sync reads the list and selectedIndex as they
                // stand for that frame rather than mid-update values.
                withFrameNanos { }
                syncFocusRequesters(list, focusRequesters!!, selectedIndex!!.value)
            }
            // With no targetKey there is nothing to focus, so the job ends after the optional
            // sync.
            val target = targetKey ?: return Unit
            withFrameNanos { }
            // A second frame wait comes before the request, and runCatching discards any exception
            // from requestFocus, so a failed request ends the job quietly instead of propagating
            // to the caller.
            runCatching { focusRequesterFor(focusRequesters!!, target).requestFocus() }
            return Unit
        }
        1 -> {
            val item = audioPlayer!!.value
            if (item == null || focusReq!!.value != null) return Unit
            // An item whose difficulty has no entry in timeLimit gets 60; for example, a limit of 3
            // gives three one-second waits with onWait reading 2, 1, then 0.
            onWait!!.intValue = previewState!!.timeLimit[item.difficulty] as Int? ?: 60
            // Counts down once per second; records an answer only if focusReq is still empty.
            while (onWait.intValue > 0) {
                delay(1000)
                onWait.intValue = onWait.intValue - 1
            }
            // Rechecks focusReq after the loop because another writer may set it during the
            // countdown; recordAnswer runs only if it is still null.
            if (focusReq.value == null) {
                recordAnswer(
                    context!!,
                    audioPlayer,
                    focusReq,
                    settings!!,
                    timedMediaProvider!!,
                    nextVideoUri!!,
                    answerState!!,
                    emptySet<Int>(),
                    true
                )
            }
            return Unit
        }
        else -> {
            // Runs block on receiver while holding mutatorMutex.
            return mutatorMutex!!.mutateWith(receiver, priority!!, block!!)
        }
      }
    }
}
