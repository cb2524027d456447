/*
 * The system dialog (SystemPage) on the headless tree, for HomeScreenKt: its tab, the update state
 * and one focusable, clickable node per action the home hands it (update page, refresh apps and
 * inputs, the clock tick, the settings-write permission while settingsHint says it is missing).
 */
package app.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.SystemTab
import headless.Mods
import headless.Tree

private fun action(composer: Composer, kind: String, run: Function0<*>?) {
    if (run == null) return
    val node = Tree.openNode(composer, kind)
    node.modifier = Modifier.then(Mods.Focus(null, null)).then(Mods.Click { run.invoke(); Unit })
    Tree.closeNode(composer)
}

fun systemDialog(open: Boolean, tab: SystemTab, openUpdate: Function0<*>?, pickerCount: Int, refresh: Function0<*>?,
        onTab: Function1<Any?, *>?, launch: Function0<*>?, onSelect: Function1<Any?, *>?, tick: Function0<*>?,
        updateState: app.system.UpdateState?, requestWrite: Function0<*>?, onLayerDrawn: Function1<Any?, *>?,
        settingsHint: Boolean, composer: Composer, changed: Int) {
    if (!open) return
    val dialog = Tree.openNode(composer, "SystemDialog")
    dialog.text = tab.name
    for (t in SystemTab.values()) {
        val node = Tree.openNode(composer, "Tab")
        node.text = t.name
        if (onTab != null) node.modifier = Modifier.then(Mods.Focus(null, null)).then(Mods.Click { onTab.invoke(t); Unit })
        Tree.closeNode(composer)
    }
    if (updateState != null) Tree.leaf(composer, "Update", updateState.toString())
    action(composer, "OpenUpdate", openUpdate)
    action(composer, "Refresh", refresh)
    if (settingsHint) action(composer, "GrantWriteSettings", requestWrite)
    Tree.closeNode(composer)
}
