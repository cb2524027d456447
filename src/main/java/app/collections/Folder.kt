/*
 * A home folder as the layout stores it. Its place in the saved order is orderKey; entryOf makes
 * the tile that stands for it on the home row.
 */
package app.collections

data class Folder(val id: String, val name: String, val apps: List<String>) : app.apps.Folder(id, name, apps) {
    val orderKey: String get() = "folder:$id"

    fun entryOf(members: List<AppEntry>): AppEntry =
        AppEntry(orderKey, name, null, null, this, members.firstOrNull()?.icon)
}
