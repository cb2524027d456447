/*
 * The settings' value row and notes panel helpers: the value row's focus handler and
 * body (the level with a step down and a step up), and the notes panel's focus flag, focus
 * properties and key scrolling.
 */
package settings

import android.view.KeyEvent
import androidx.compose.ui.focus.FocusState
import app.state.MutableState
import functions.Callback
import headless.Mods
import headless.Tree
import kotlinx.coroutines.CoroutineScope
import theme.ItemIcon

/** Kind 0: the value card's focus handler; a level (a number) handed to it goes to updateValue. */
class CallbackLambdas(@JvmField val updateValue: Callback, @JvmField val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        if (p1 is Number) updateValue.invoke(p1.toFloat())
        return Unit
    }
}

/** Kind 0: the notes panel's focus changes set its focused flag. */
class FocusLambdas(@JvmField val focused: MutableState, @JvmField val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        focused.value = (p1 as FocusState).isFocused
        return Unit
    }
}

/** Kind 0: once the notes panel is scrolled, focus does not leave it (up scrolls back first). */
class FocusPropertyLambdas(@JvmField val kind: Int, @JvmField val scrolled: Boolean) : Callback {
    override fun invoke(p1: Any?): Any? {
        if (scrolled) (p1 as T.n_2).a(T.t_2.c)
        return Unit
    }
}

/** Up and down keys scroll the notes panel by one step; other keys pass. */
class ScrollKeyHandler(@JvmField val scrollState: n.U_2, @JvmField val scope: CoroutineScope, @JvmField val stepPx: Float) : Callback {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as? KeyEvent ?: (p1 as? androidx.compose.ui.input.key.KeyEvent)?.nativeKeyEvent ?: return false
        if (event.action != KeyEvent.ACTION_DOWN) return false
        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> { scrollState.scrollBy(stepPx); true }
            KeyEvent.KEYCODE_DPAD_UP -> scrollState.scrollBy(-stepPx) != 0f
            else -> false
        }
    }
}

/** The value card's body: the level's text, and a step down and a step up (1/steps each, within 0..1). */
class ValueItemContent(
    @JvmField val value: Float,
    @JvmField val steps: androidx.compose.runtime.State<*>,
    @JvmField val updateValue: Callback,
    @JvmField val icon: ItemIcon,
    @JvmField val valueLabel: String,
) : m3.e_2 {
    override fun f(a1: Any?, a2: Any?): Any? {
        val composer = a1 as androidx.compose.runtime.Composer
        val step = 1f / (steps.value as Int)
        Tree.leaf(composer, "Text", valueLabel)
        button(composer, "-", (value - step).coerceIn(0f, 1f))
        button(composer, "+", (value + step).coerceIn(0f, 1f))
        return Unit
    }

    private fun button(composer: androidx.compose.runtime.Composer, text: String, level: Float) {
        val node = Tree.openNode(composer, "Button")
        node.text = text
        node.modifier = androidx.compose.ui.Modifier.then(Mods.Focus(null, null)).then(Mods.Click { updateValue.invoke(level); Unit })
        Tree.closeNode(composer)
    }
}
