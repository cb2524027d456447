/* Kind 2: the notes panel's draw step: its content, and while focused a thin bar showing how far it is scrolled. */
package runtime

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import app.state.MutableState
import functions.Callback

class StateLambdas(@JvmField val scrollState: n.U_2, @JvmField val kind: Int, @JvmField val focused: MutableState) : Callback {
    override fun invoke(p1: Any?): Any? = (p1 as CacheDrawScope).onDrawWithContent {
        drawContent()
        val max = scrollState.d.intValue
        if (focused.value == true && max in 1 until Int.MAX_VALUE) {
            val h = size.height * size.height / (size.height + max)
            val y = (size.height - h) * scrollState.a.intValue / max
            drawRect(Color.White.copy(alpha = 0.5f), Offset(size.width - 3f, y), Size(3f, h))
        }
    }
}
