/*
 * What the current HomeViewModel publishes for code that has no ViewModel (the phone web server,
 * the config receiver): its lists, and its folder rename, source pin, unlock and redraw callbacks. The
 * lists are handed on to app.apps.AppState, where the Java files read them.
 */
package app.collections

import app.aerial.InputSource
import app.apps.AppState

object LauncherState {
    @JvmField var renameFolder: ((String, String) -> Unit)? = null
    @JvmField var pinSource: ((String, Boolean) -> Unit)? = null
    @JvmField var unlockGate: ((() -> Unit) -> Unit)? = null
    @JvmField var redraw: (() -> Unit)? = null

    var pinnedTiles: List<AppEntry> = emptyList()
    var visibleSources: List<InputSource> = emptyList()
        set(value) {
            field = value
            AppState.inputs = value.filterIsInstance<app.input.InputSource>()
        }
    /** Every entry: visible with folders opened, hidden apps, unpinned source tiles. */
    var allApps: List<AppEntry> = emptyList()
        set(value) {
            field = value
            AppState.all = value
            AppState.sourceApps = value.filter { it.source != null }
            AppState.apps = value.filter { it.source == null && it.folder == null }
        }
    var visibleApps: List<AppEntry> = emptyList()
        set(value) {
            field = value
            AppState.homeRow = value
        }
    var folderApps: Map<String, List<AppEntry>> = emptyMap()
        set(value) {
            field = value
            AppState.folderMap = value
        }
    var hiddenApps: List<AppEntry> = emptyList()
        set(value) {
            field = value
            AppState.hiddenApps = value
        }
    var folderEntries: List<AppEntry> = emptyList()
        set(value) {
            field = value
            AppState.folderApps = value
        }
}
