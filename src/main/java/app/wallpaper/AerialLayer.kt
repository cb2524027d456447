/*
 * The live aerial behind the home screen on the headless tree: an "Aerial" node naming the clip
 * on, present while the video is to be shown. Playing or not decides whether the film counts as
 * stopped; the layer comes in (progress 1) while shown. The offline warning and the dim are notes;
 * onAction (the layer's button) is the node's click.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import headless.Mods
import headless.Tree
import ui.effects.SkipLayers

fun aerialLayer(show: Boolean, playing: Boolean, progress: animation.Animatable, audible: Boolean, dim: Boolean,
        notIdle: Boolean, offlineWarning: Boolean, onAction: Function0<*>, player: AerialPlayer, composer: Composer,
        changed: Int) {
    val shown = show && !SkipLayers.skips("aerial")
    player.stopped.value = !(shown && playing)
    progress.animateTo(if (shown) 1f else 0f)
    SkipLayers.layer(composer, "aerial") {
        if (!show) return@layer
        val node = Tree.openNode(composer, "Aerial")
        node.text = player.playingClip()?.id()
        node.modifier = Modifier.then(Mods.Click { onAction.invoke(); Unit })
            .then(Mods.Note("audible", audible)).then(Mods.Note("dim", dim || notIdle))
            .then(Mods.Note("offline", offlineWarning))
        Tree.closeNode(composer)
    }
}
