/*
 * Lambdas of the home grid (HomeScreenKt), chosen by kind:
 * StateLambda 8 opens an app from the settings panel (the panel closes first), 7 hides the grid
 * behind the frosted backdrop while one is shown, 6 lifts the tile row by the lift animation;
 * TripleLambda 4 closes an app menu (back to its folder, or to the grid); KeyLambda 1 launches a
 * tile of an open folder and keeps the folder open.
 */
package runtime

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import app.home.AppMenuPage
import app.home.FolderPage
import app.home.HomeViewModel
import app.home.Idle
import kotlin.math.roundToInt

private fun valueOf(x: Any?): Any? = when (x) {
    is androidx.compose.runtime.State<*> -> x.value
    is l.c_2 -> x.d()
    else -> x
}

class StateLambda(private val first: Any?, @JvmField val kind: Int, private val second: Any?) : Function1<Any?, Any?>, m3.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(a1: Any?): Any? = when (kind) {
        8 -> {
            (first as HomeViewModel).pageState.value = Idle
            (second as? Function1<Any?, Any?>)?.invoke(a1)
            Unit
        }
        7 -> {
            val frosted = valueOf(first) == true && valueOf(second) != null
            (a1 as? GraphicsLayerScope)?.alpha = if (frosted) 0f else 1f
            Unit
        }
        6 -> {
            val base = (valueOf(first) as? Number)?.toFloat() ?: 0f
            val lift = (valueOf(second) as? Number)?.toFloat() ?: 0f
            IntOffset(0, (base - lift).roundToInt())
        }
        else -> Unit
    }

    override fun invoke(a1: Any?): Any? = a(a1)
}

class TripleLambda(private val viewModel: HomeViewModel, @JvmField val kind: Int, private val menu: AppMenuPage?) : Function0<Any?>, m3.a_2 {
    override fun b(): Any {
        viewModel.pageState.value = menu?.folderId?.let { FolderPage(it) } ?: Idle
        return Unit
    }
}

class KeyLambda(private val viewModel: HomeViewModel, @JvmField val kind: Int, private val folderId: String?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val entry = (p1 as? app.collections.AppEntry) ?: (p1 as? String)?.let { viewModel.findEntry(it) }
        if (entry != null) viewModel.openEntry(entry)
        if (folderId != null) viewModel.pageState.value = FolderPage(folderId)
        return Unit
    }
}
