/*
 * Composes a real-Compose composable on the headless composer: its text is in the printed tree, a
 * key on the focused clickable changes state and recomposes it, a remembered value survives, and
 * LaunchedEffect runs, as does the aliases' effect (its block gets the CoroutineScope alias).
 */
package headless

import android.view.KeyEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@Composable
fun Counter(count: MutableState<Int>, seen: MutableList<Any>, log: MutableList<String>) {
    seen += remember { Any() }
    LaunchedEffect(Unit) { log += "launched" }
    val aliasEffect: suspend CoroutineScope.() -> Unit = { if (this is x3.A_2) log += "alias scope" }
    C.b_2.f(currentComposer, Unit, aliasEffect as Function2<*, *, *>)
    Column {
        BasicText("Count ${count.value}")
        Box(Modifier.clickable { count.value++ }) { BasicText("Add") }
    }
}

@RunWith(RobolectricTestRunner::class)
class HeadlessComposerTest {
    @Test
    fun composesRecomposesAndRemembers() {
        val count = mutableStateOf(0)
        val seen = mutableListOf<Any>()
        val log = mutableListOf<String>()
        val content: @Composable () -> Unit = { Counter(count, seen, log) }
        @Suppress("UNCHECKED_CAST")
        val host = HeadlessHost.setContent(RuntimeEnvironment.getApplication(), content as (Composer, Int) -> Unit)
        assertTrue(host.print(), host.root().find("Count 0") != null && host.root().find("Add") != null)
        assertEquals(listOf("launched", "alias scope"), log)

        assertTrue(host.sendKey(KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(host.print(), host.root().find("Count 1") != null)
        assertTrue(seen.size >= 2 && seen.all { it === seen[0] })
        host.dispose()
    }
}
