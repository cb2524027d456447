/*
 * The live TV input behind the home screen on the headless tree: a "Live" node with the input's
 * label while the video is to be shown, with sound when audible and the sound setting is on. The
 * layer comes in once the input is showing and nothing is still loading.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import headless.Mods
import headless.Tree
import ui.effects.SkipLayers

fun liveLayer(show: Boolean, playing: Boolean, audible: Boolean, player: LivePlayer, dim: Boolean, soundOn: Boolean,
        progress: animation.Animatable, loading: Boolean, composer: Composer, changed: Int) {
    val shown = show && !SkipLayers.skips("live")
    player.showing.value = shown && playing
    progress.animateTo(if (shown && !loading) 1f else 0f)
    SkipLayers.layer(composer, "live") {
        if (!show) return@layer
        val node = Tree.openNode(composer, "Live")
        node.text = player.label.value ?: player.inputId.value
        node.modifier = Mods.Note("sound", audible && soundOn).then(Mods.Note("dim", dim))
        Tree.closeNode(composer)
    }
}
