/*
 * The home screen's background layers on the headless tree: the remembered layer and fade states,
 * the user's video behind the shelf, and the toast shown while an app is launching.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import headless.Mods
import headless.Tree
import java.io.File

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
    progress.animateTo(if (enabled) 1f else 0f)
    val node = Tree.openNode(composer, "Video")
    node.text = File(videoPath).name
    node.modifier = Mods.Note("playing", enabled)
    Tree.closeNode(composer)
}

/** The launching toast's content: a spinner. */
@JvmField
val LOADING_TOAST: Function3<Any?, Any?, Any?, Unit> = { _, composer, _ ->
    Tree.leaf(composer, "Loading", null)
    Unit
}
