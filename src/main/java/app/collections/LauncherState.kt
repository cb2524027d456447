/*
 * What the current HomeViewModel publishes for code that has no ViewModel (the phone web server,
 * the config receiver): its lists, and its folder rename, source pin and unlock callbacks.
 */
package app.collections

import app.aerial.InputSource

object LauncherState {
    @JvmField var renameFolder: ((String, String) -> Unit)? = null
    @JvmField var pinSource: ((String, Boolean) -> Unit)? = null
    @JvmField var unlockGate: ((() -> Unit) -> Unit)? = null

    @JvmField var pinnedTiles: List<AppEntry> = emptyList()
    @JvmField var visibleSources: List<InputSource> = emptyList()
    /** Every entry: visible with folders opened, hidden apps, unpinned source tiles. */
    @JvmField var allApps: List<AppEntry> = emptyList()
    @JvmField var visibleApps: List<AppEntry> = emptyList()
    @JvmField var folderApps: Map<String, List<AppEntry>> = emptyMap()
    @JvmField var hiddenApps: List<AppEntry> = emptyList()
    @JvmField var folderEntries: List<AppEntry> = emptyList()
}
