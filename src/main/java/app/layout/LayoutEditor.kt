/*
 * The layout edits the phone page may make (POST /api/layout), done by the current
 * HomeViewModel: move a tile, move it into a folder, add it to a folder, hide, unhide, take it
 * out of its folder, ungroup a folder.
 */
package app.layout

interface LayoutEditor {
    fun move(key: String, target: String)
    fun moveIn(key: String, target: String)
    fun addToFolder(key: String, folderId: String?)
    fun hide(key: String)
    fun unhide(key: String)
    fun unfolder(key: String)
    fun ungroup(folderId: String)
    fun renameFolder(folderId: String, name: String)
    fun pinSource(sourceId: String, pinned: Boolean)
}
