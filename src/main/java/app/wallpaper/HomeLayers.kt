/*
 * The home screen's background layers on the headless tree: the remembered layer and fade states,
 * the user's video behind the shelf, and the toast shown while an app is launching.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import headless.Mods
import headless.Tree
import java.io.File
import ui.effects.SkipLayers

private inline fun <T> remember(composer: Composer, make: () -> T): T {
    val slot = composer.rememberedValue()
    if (slot !== Composer.Empty) {
        @Suppress("UNCHECKED_CAST")
        return slot as T
    }
    return make().also { composer.updateRememberedValue(it) }
}

fun rememberLayerState(composer: Composer): LayerState = remember(composer) { LayerState() }

/** The fade follows visible: fully in at scale 1, or out and shrunk. */
fun rememberFadeState(visible: Boolean, composer: Composer): FadeState {
    val fade = remember(composer) { FadeState() }
    fade.alpha.animateTo(if (visible) 1f else 0f)
    fade.scale.animateTo(if (visible) 1f else FadeState.FADE_SCALE)
    return fade
}

/** The user's video as the wallpaper: a "Video" node named after the file, playing when enabled. */
fun videoLayer(videoPath: String, enabled: Boolean, progress: animation.Animatable, composer: Composer, changed: Int) {
    val skipped = SkipLayers.skips("video")
    progress.animateTo(if (enabled && !skipped) 1f else 0f)
    SkipLayers.layer(composer, "video") {
        val node = Tree.openNode(composer, "Video")
        node.text = File(videoPath).name
        node.modifier = Mods.Note("playing", enabled)
        Tree.closeNode(composer)
    }
}

/** The launching toast's content: a spinner. */
@JvmField
val LOADING_TOAST: Function3<Any?, Any?, Any?, Unit> = { _, composer, _ ->
    Tree.leaf(composer, "Loading", null)
    Unit
}

/**
 * The open folder over the home (FolderPage): its name and one focusable, clickable tile per app
 * printing the app's label; confirming a tile hands it with its index to onFolderLaunch, which
 * opens it and keeps the folder page; holding confirm on a tile (TileKeyHandler, as on the home)
 * or the menu key opens its menu in the folder (TileLongClickHandler); back closes the folder.
 */
fun folderOverlay(label: String?, apps: List<*>?, hasFolder: Boolean, open: Boolean, pending: String?,
        tileWidth: Float, tileHeight: Float, spacing: Float, columns: Int, onLaunch: Function2<Any?, Any?, *>?,
        onFolderLaunch: Function2<Any?, Any?, *>?, onClose: Function0<*>?, vm: app.home.HomeViewModel,
        menuTarget: app.state.MutableState, menuIndex: app.state.MutableState, composer: Composer, changed: Int) {
    if (!hasFolder || !open) return
    composer.startReplaceGroup("folder".hashCode()) // a group of its own: a menu opened from it gets nodes of its own
    val folder = Tree.openNode(composer, "Folder")
    folder.text = label
    if (onClose != null) folder.modifier = androidx.compose.ui.Modifier.then(Mods.Key { e ->
        val event = (e as e0.b_2).a
        if (event.keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
            onClose.invoke(); true
        } else false
    })
    (apps ?: emptyList<Any?>()).forEachIndexed { index, item ->
        val entry = item as app.apps.AppEntry
        val tile = Tree.openNode(composer, "Tile")
        tile.text = entry.label
        var m: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.then(Mods.Focus(null, null))
        if (pending == null) {
            val launch = { (onFolderLaunch ?: onLaunch)?.invoke(entry, index); Unit }
            val menu = TileLongClickHandler(pending, vm, entry, index, menuTarget, menuIndex)
            val keys = TileKeyHandler(null, m3.c_2 { menu.invoke(it) }, null, m3.c_2 { launch() }, false, null,
                null, null, null, null, null, null, null)
            m = m.then(Mods.Click(launch)).then(Mods.Key { e ->
                val event = (e as e0.b_2).a
                if (event.keyCode == android.view.KeyEvent.KEYCODE_MENU && event.action == android.view.KeyEvent.ACTION_DOWN) {
                    menu.invoke(null); true
                } else keys.a(e) == true
            })
        }
        tile.modifier = m
        Tree.closeNode(composer)
    }
    Tree.closeNode(composer)
    composer.endReplaceGroup()
}

/** The permission dialog (PermissionPage): its grant node runs onGrant. */
fun permissionDialog(open: Boolean, onGrant: Function0<*>?, composer: Composer, changed: Int) {
    if (!open) return
    Tree.openNode(composer, "PermissionDialog")
    val grant = Tree.openNode(composer, "Grant")
    if (onGrant != null) grant.modifier = androidx.compose.ui.Modifier.then(Mods.Focus(null, null))
        .then(Mods.Click { onGrant.invoke(); Unit })
    Tree.closeNode(composer)
    Tree.closeNode(composer)
}
