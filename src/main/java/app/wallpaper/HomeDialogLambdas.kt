/*
 * Two blocks the home screen (HomeScreenKt) builds: BitmapDraw draws the settings panel's snapshot
 * bitmap over the whole canvas (kind 1) while the panel animates in; LaunchAction is the system
 * dialog's launch action (kind 0): it installs the downloaded update on the home's scope, and the
 * dialog then shows the update state.
 */
package app.wallpaper

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import app.home.HomeViewModel
import app.update.RenameTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BitmapDraw(private val snapshot: graphics.ImageBitmap, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        (p1 as? DrawScope)?.drawContext?.canvas?.nativeCanvas?.drawBitmap(snapshot.asAndroidBitmap(), 0f, 0f, null)
        return Unit
    }
}

class LaunchAction(private val viewModel: HomeViewModel, private val scope: CoroutineScope, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        viewModel.isBusy.value = true
        scope.launch { RenameTask(viewModel, null).invoke(this, null) }
        return Unit
    }
}
