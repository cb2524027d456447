/*
 * The home's menus on the headless tree (HomeScreenKt): the tile menu (AppMenuPage) listing
 * vm.menuItems() keys, each a clickable node running its MenuAction; the picker dialog; the status
 * row, the account badge and the banner of the top row.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.apps.AppEntry
import geometry.Rect
import headless.Mods
import headless.Tree

private fun clickable(action: () -> Unit): Modifier =
    Modifier.then(Mods.Focus(null, null)).then(Mods.Click { action(); Unit })

/**
 * The tile menu: shown while an entry is targeted. Items are the menu keys in order; move, folder,
 * out, hide, boot and ungroup run the MenuAction of that kind with the entry's key; rename shows
 * the name field in place of the items, and the name confirmed there goes with the key to rename
 * (a folder) or renameApp (an app's label); back closes.
 */
fun appMenu(entry: AppEntry?, anchor: Rect?, inFolder: Boolean, items: java.util.ArrayList<*>?,
        move: Function1<Any?, *>?, folder: Function1<Any?, *>?, sliderX: Function1<Any?, *>?,
        sliderY: Function1<Any?, *>?, out: Function1<Any?, *>?, hide: Function1<Any?, *>?,
        boot: Function1<Any?, *>?, rename: Function2<Any?, Any?, *>?, target: Function2<Any?, Any?, *>?,
        ungroup: Function1<Any?, *>?, renameApp: Function2<Any?, Any?, *>?, close: Function1<Any?, *>?,
        dismiss: Function0<*>?, composer: Composer, changed: Int) {
    // The name typed after "rename" (the entry's key to the text so far); null while the items show.
    var slot = composer.rememberedValue()
    if (slot === Composer.Empty) slot = mutableStateOf<Pair<String, String>?>(null).also { composer.updateRememberedValue(it) }
    @Suppress("UNCHECKED_CAST") val draft = slot as MutableState<Pair<String, String>?>
    if (entry == null) {
        if (draft.value != null) draft.value = null
        return
    }
    val key = entry.packageName()
    val menu = Tree.openNode(composer, "AppMenu")
    menu.text = entry.label
    if (dismiss != null) menu.modifier = Modifier.then(Mods.Key { e ->
        val event = (e as e0.b_2).a
        if (event.keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
            dismiss.invoke(); true
        } else false
    })
    val typed = draft.value?.takeIf { it.first == key }?.second
    if (typed != null) nameField(typed, composer, { draft.value = key to it }) {
        draft.value = null
        if (it != null) (if (entry.isFolder) rename else renameApp)?.invoke(key, it)
    }
    for (item in if (typed != null) emptyList<Any?>() else items ?: emptyList<Any?>()) {
        if (item == "rename") {
            Tree.openNode(composer, "MenuItem").apply { text = "rename"; modifier = clickable { draft.value = key to entry.label } }
            Tree.closeNode(composer)
            continue
        }
        val action = when (item) {
            "move" -> move
            "folder" -> folder
            "out" -> out
            "hide" -> hide
            "boot" -> boot
            "ungroup" -> ungroup
            "back" -> close
            else -> null
        }
        val node = Tree.openNode(composer, "MenuItem")
        node.text = item.toString()
        if (action != null) node.modifier = clickable { action.invoke(key) }
        Tree.closeNode(composer)
    }
    Tree.closeNode(composer)
}

/**
 * The name being typed (the tile menu's rename): a focusable "Name" node showing the text. Typed
 * text (a key event carrying characters, as the keyboard sends it) is added and delete takes the
 * last character off, each handed to onText; confirm hands the name to onDone, back null.
 */
private fun nameField(text: String, composer: Composer, onText: (String) -> Unit, onDone: (String?) -> Unit) {
    composer.startReplaceGroup(0x4e616d65) // a node of its own (not an item's), so it takes the focus
    val node = Tree.openNode(composer, "Name")
    node.text = text
    node.modifier = Modifier.then(Mods.Focus(null, null)).then(Mods.Key { e ->
        val event = (e as e0.b_2).a
        val up = event.action == android.view.KeyEvent.ACTION_UP
        when (event.keyCode) {
            android.view.KeyEvent.KEYCODE_DPAD_CENTER, android.view.KeyEvent.KEYCODE_ENTER -> { if (up) onDone(text); true }
            android.view.KeyEvent.KEYCODE_BACK -> { if (up) onDone(null); true }
            android.view.KeyEvent.KEYCODE_DEL -> { if (!up && text.isNotEmpty()) onText(text.dropLast(1)); true }
            else -> if (event.action == android.view.KeyEvent.ACTION_MULTIPLE && event.characters != null) {
                onText(text + event.characters); true
            } else false
        }
    })
    Tree.closeNode(composer)
    composer.endReplaceGroup()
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
