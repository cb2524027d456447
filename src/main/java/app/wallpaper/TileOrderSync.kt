/*
 * Restores the tile selection on the home screen once it is awake and the filter is Idle, after
 * waiting one frame. A pending key from selectedKey takes priority over the kept one.
 */
package app.wallpaper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.home.HomeViewModel
import app.home.ContentType
import app.home.Idle
import app.state.Dispatch
import app.state.AppEntry

private suspend fun tileOrderSync(
    store: HomeViewModel,
    filter: ContentType,
    items: List<AppEntry>,
    selectedKey: MutableState<String?>,
    keyState: MutableState<String?>,
    activeFlag: MutableState<Boolean>,
    onDone: Dispatch,
    fallbackIndex: MutableState<Int>,
    defaultIndex: MutableState<Int>,
    indexMap: MutableMap<String, Any>) { if (!store.isAwake() || filter != Idle) return
    withFrameNanos { }

    // a pending key replaces the current one
    val externalPin = selectedKey.value
    selectedKey.value = null
    if (externalPin != null) {
        keyState.value = externalPin
        activeFlag.value = false
    }

    val pinned = items.indexOfFirst { it.key == keyState.value }

    // An active flag with a key present triggers onDone instead of selecting anything.
    if (activeFlag.value && keyState.value != null) {
        runCatching { onDone.trigger() }
        return
    }
    // A pinned key found in items wins. Otherwise fallbackIndex is used when an external key was
    // given, and defaultIndex when none was.
    val index = if (pinned >= 0) pinned else if (externalPin != null) fallbackIndex.value else defaultIndex.value
    TileUtils.selectTile(items, indexMap, index)
}
