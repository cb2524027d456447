/*
 * The home's menus on the headless tree (HomeScreenKt): the tile menu (AppMenuPage) listing
 * vm.menuItems() keys, each a clickable node running its MenuAction; the picker dialog; the status
 * row, the account badge and the banner of the top row.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.apps.AppEntry
import geometry.Rect
import headless.Mods
import headless.Tree

private fun clickable(action: () -> Unit): Modifier =
    Modifier.then(Mods.Focus(null, null)).then(Mods.Click { action(); Unit })

/**
 * The tile menu: shown while an entry is targeted. Items are the menu keys in order; move, folder,
 * out, hide, boot and ungroup run the MenuAction of that kind with the entry's key; back closes.
 */
fun appMenu(entry: AppEntry?, anchor: Rect?, inFolder: Boolean, items: java.util.ArrayList<*>?,
        move: Function1<Any?, *>?, folder: Function1<Any?, *>?, sliderX: Function1<Any?, *>?,
        sliderY: Function1<Any?, *>?, out: Function1<Any?, *>?, hide: Function1<Any?, *>?,
        boot: Function1<Any?, *>?, rename: Function2<Any?, Any?, *>?, target: Function2<Any?, Any?, *>?,
        ungroup: Function1<Any?, *>?, renameApp: Function2<Any?, Any?, *>?, close: Function1<Any?, *>?,
        dismiss: Function0<*>?, composer: Composer, changed: Int) {
    if (entry == null) return
    val key = entry.packageName()
    val menu = Tree.openNode(composer, "AppMenu")
    menu.text = entry.label
    if (dismiss != null) menu.modifier = Modifier.then(Mods.Key { e ->
        val event = (e as e0.b_2).a
        if (event.keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
            dismiss.invoke(); true
        } else false
    })
    for (item in items ?: emptyList<Any?>()) {
        val action = when (item) {
            "move" -> move
            "folder" -> folder
            "out" -> out
            "hide" -> hide
            "boot" -> boot
            "ungroup" -> ungroup
            else -> null
        }
        val node = Tree.openNode(composer, "MenuItem")
        node.text = item.toString()
        if (action != null) node.modifier = clickable { action.invoke(key) }
        Tree.closeNode(composer)
    }
    Tree.closeNode(composer)
}

/** The picker: one clickable row per item, handing the item to onPick; closes with onClose. */
fun pickerDialog(open: Boolean, items: List<*>?, onPick: Function1<Any?, *>?, onClose: Function0<*>?,
        composer: Composer, changed: Int) {
    if (!open) return
    Tree.openNode(composer, "Picker")
    for (item in items ?: emptyList<Any?>()) {
        val node = Tree.openNode(composer, "PickerItem")
        node.text = item.toString()
        if (onPick != null) node.modifier = clickable { onPick.invoke(item) }
        Tree.closeNode(composer)
    }
    if (onClose != null) {
        val node = Tree.openNode(composer, "Close")
        node.modifier = clickable { onClose.invoke() }
        Tree.closeNode(composer)
    }
    Tree.closeNode(composer)
}

/** The status row: the status the view model holds (network, inputs ...) as its text. */
fun statusRow(status: app.status.StatusInfo?, modifier: Modifier?, composer: Composer, changed: Int) {
    if (status == null) return
    val node = Tree.openNode(composer, "StatusRow")
    node.text = status.toString()
    if (modifier != null) node.modifier = modifier
    Tree.closeNode(composer)
}

/** The account badge next to the status row. */
fun badge(text: String?, modifier: Modifier?, composer: Composer, changed: Int) {
    val node = Tree.leaf(composer, "Badge", text)
    if (modifier != null) node.modifier = modifier
}

/** The banner over the top of the home: shown while the view model holds a text. */
fun banner(text: String?, modifier: Modifier?, style: app.theme.BannerStyle?, composer: Composer, changed: Int) {
    if (text == null) return
    val node = Tree.leaf(composer, "Banner", text)
    if (modifier != null) node.modifier = modifier
}
