/* The screensaver's time: the same broadcast-driven clock state as the home screen's. */
package app.wallpaper

import androidx.compose.runtime.Composer

fun rememberNow(composer: Composer): app.state.MutableState = rememberClock(composer)

/*
 * The kids home's backdrop on the headless tree: a "Backdrop" node naming the wallpaper's source,
 * with its picture, its blurred picture and the idle picture as notes, the grid's area, and its
 * tap (onTap) as a note, pointer input that takes no focus. Nothing is drawn headless.
 */
fun TileBackdrop(primary: ui.graphics.TileState?, secondary: ui.graphics.TileState?, area: app.cover.CoverArt?, onTap: Function0<*>?,
        alpha: Float, coverAlpha: Function0<*>?, dim: Boolean, stoppedAlpha: Function0<*>?, onExit: Function0<*>?,
        idle: ui.graphics.TileState?, extra1: Any?, extra2: Any?, extra3: Any?, extra4: Any?, sourceId: String?, flag: Boolean,
        extra5: Any?, composer: Composer, changed: Int, changed1: Int) {
    val node = headless.Tree.openNode(composer, "Backdrop")
    node.text = sourceId
    node.modifier = androidx.compose.ui.Modifier.then(headless.Mods.Note("picture", primary))
        .then(headless.Mods.Note("blurred", secondary)).then(headless.Mods.Note("idle", idle))
        .then(headless.Mods.Note("area", area)).then(headless.Mods.Note("alpha", alpha))
        .then(headless.Mods.Note("tap", onTap))
    headless.Tree.closeNode(composer)
}
