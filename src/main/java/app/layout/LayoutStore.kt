/*
 * The home layout: the order of keys (app packages, "input:" tiles and "folder:" keys), the hidden
 * set and the folders. HomeViewModel fills it from the "layout" preferences and edits it;
 * persist writes it back there.
 */
package app.layout

import android.content.SharedPreferences
import app.collections.Folder
import org.json.JSONArray
import org.json.JSONObject

class LayoutStore {
    var prefs: SharedPreferences? = null
    var order: List<String> = emptyList()
    var hidden: Set<String> = emptySet()
    var folders: Map<String, Folder> = emptyMap()
    var initialized = false

    fun folderList(): ArrayList<Folder> = ArrayList(folders.values)

    /** The folder whose order key this is. */
    fun folderFor(orderKey: String): Folder? = folders.values.firstOrNull { it.orderKey == orderKey }

    /** The folder holding the app key. */
    fun findFolderFor(key: String): Folder? = folders.values.firstOrNull { key in it.apps }

    /** Takes key out of order and out of any folder. */
    fun removeFrom(key: String, order: MutableList<String>) {
        order.remove(key)
        folders = folders.mapValues { (_, f) -> if (key in f.apps) f.copy(apps = f.apps - key) else f }
    }

    /** Drops folders left empty, and their keys from order. */
    fun save(order: MutableList<String>) {
        val empty = folders.values.filter { it.apps.isEmpty() }
        for (f in empty) order.remove(f.orderKey)
        folders = folders - empty.map { it.id }.toSet()
    }

    /** Puts key in target's place in the order (the two change places when they are neighbours). */
    fun moveInOrder(key: String, target: String) {
        val o = order.toMutableList()
        moveTo(o, key, target) ?: return
        order = o
        persist()
    }

    /** The same move inside the folder that holds key. */
    fun moveInFolder(key: String, target: String) {
        val f = findFolderFor(key) ?: return
        val apps = f.apps.toMutableList()
        moveTo(apps, key, target) ?: return
        folders = folders + (f.id to f.copy(apps = apps))
        persist()
    }

    private fun moveTo(list: MutableList<String>, key: String, target: String): Unit? {
        val from = list.indexOf(key)
        val to = list.indexOf(target)
        if (from < 0 || to < 0 || from == to) return null
        list.removeAt(from)
        list.add(to, key)
        return Unit
    }

    fun persist() {
        val p = prefs ?: return
        val arr = JSONArray()
        for (f in folders.values) {
            arr.put(JSONObject().put("id", f.id).put("name", f.name).put("apps", JSONArray(f.apps)))
        }
        p.edit()
            .putString("order", order.joinToString(","))
            .putStringSet("hidden", HashSet(hidden))
            .putString("folders", arr.toString())
            .putBoolean("initialized", initialized)
            .apply()
    }
}
