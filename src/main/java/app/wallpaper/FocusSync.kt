/* Focus targets of a polled list (PollingTask variant 0): one requester per item id. */
package app.wallpaper

import androidx.compose.ui.focus.FocusRequester
import app.items.ListItem

/** The requester for key, made and stored on first use, so every holder of the map shares it. */
fun focusRequesterFor(requesters: HashMap<String, FocusRequester>, key: String): FocusRequester =
    requesters.getOrPut(key) { FocusRequester() }

/** Drops the targets of items gone from the list and focuses the item at index (clamped). */
fun syncFocusRequesters(items: List<ListItem>, requesters: HashMap<String, FocusRequester>, index: Int) {
    requesters.keys.retainAll(items.map { it.id }.toSet())
    val item = items.getOrNull(index.coerceIn(0, maxOf(items.size - 1, 0))) ?: return
    runCatching { focusRequesterFor(requesters, item.id).requestFocus() }
}
