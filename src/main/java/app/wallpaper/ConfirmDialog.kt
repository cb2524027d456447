/*
 * The confirm dialog (ConfirmPage) on the headless tree, for HomeScreenKt: its content's text, an
 * OK node that runs the content's dismiss and then closes the page.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import headless.Mods
import headless.Tree

fun confirmDialog(visible: Boolean, content: DialogContent?, onDismiss: Function0<*>?, onClose: Function0<*>?,
        composer: Composer, changed: Int) {
    if (!visible || content == null) return
    val dialog = Tree.openNode(composer, "ConfirmDialog")
    dialog.text = content.dialogText()
    val ok = Tree.openNode(composer, "OK")
    ok.modifier = Modifier.then(Mods.Focus(null, null)).then(Mods.Click { onDismiss?.invoke(); onClose?.invoke(); Unit })
    Tree.closeNode(composer)
    Tree.closeNode(composer)
}
