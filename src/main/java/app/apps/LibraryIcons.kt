/*
 * The icon library as the phone page and the tiles see it, read from app.wallpaper.IconIndex:
 * the pictures offered per app (choices), their authors and the apps' names from the index's
 * metadata, and the user's pick per app in the "icons" preferences ("pick:<app>" = path, and
 * "own:<app>" when the app keeps its own icon). Pictures are files in IconIndex.dir named after
 * the last segment of their path.
 */
package app.apps

import app.core.ValuePair
import app.wallpaper.IconIndex
import java.io.File
import org.json.JSONObject

object LibraryIcons {
    /** A part of the index metadata ("authors", "names") looked up as it is now. */
    private class MetaPart(private val part: String) : JSONObject() {
        override fun optJSONObject(name: String?): JSONObject? = IconIndex.meta.optJSONObject(part)?.optJSONObject(name)
    }

    @JvmField val choices: Map<String, List<LibraryChoice>> = object : AbstractMap<String, List<LibraryChoice>>() {
        override val entries: Set<Map.Entry<String, List<LibraryChoice>>>
            get() = IconIndex.index.mapValues { (pkg, list) -> list.map { choiceOf(pkg, it) } }.entries
    }
    @JvmField val authors: JSONObject = MetaPart("authors")
    @JvmField val names: JSONObject = MetaPart("names")

    private fun choiceOf(pkg: String, entry: IconIndex.Entry) =
        LibraryChoice(entry.path.substringAfterLast('/').substringBeforeLast('.'), entry.author, pkg, entry.path)

    private fun fileOf(path: String): File? =
        runCatching { File(IconIndex.dir, path.substringAfterLast('/')) }.getOrNull()?.takeIf { it.isFile }

    @JvmStatic
    fun choicesFor(pkg: String): List<LibraryChoice> = IconIndex.index[pkg]?.map { choiceOf(pkg, it) } ?: emptyList()

    /** The picture picked for pkg as (the app whose choices hold it, the choice), its own first, or null. */
    private fun picked(pkg: String): Pair<String, LibraryChoice>? {
        val path = runCatching { IconIndex.prefs.getString("pick:$pkg", null) }.getOrNull() ?: return null
        for ((owner, list) in listOf(pkg to (IconIndex.index[pkg] ?: emptyList())) + IconIndex.index.toList()) {
            val entry = list.firstOrNull { it.path == path } ?: continue
            return owner to choiceOf(owner, entry)
        }
        return null
    }

    /** The app's choice: the one picked for it (its own or borrowed), else the first it offers. */
    @JvmStatic
    fun defaultChoice(pkg: String): LibraryChoice? = picked(pkg)?.second ?: choicesFor(pkg).firstOrNull()

    /** The picture borrowed for pkg as (the app it was borrowed from, the choice), or null. */
    @JvmStatic
    fun iconInfo(pkg: String): ValuePair? = picked(pkg)?.takeIf { it.first != pkg }?.let { ValuePair(it.first, it.second) }

    /** The file of choice (by id) for pkg, its own or the borrowed one; with no id, of the app's choice. */
    @JvmStatic
    fun iconFile(pkg: String, choice: String?): File? {
        if (choice == null) return defaultChoice(pkg)?.let { fileOf(it.path) }
        val borrowed = iconInfo(pkg)?.second as? LibraryChoice
        return (choicesFor(pkg).firstOrNull { it.id == choice } ?: borrowed?.takeIf { it.id == choice })?.let { fileOf(it.path) }
    }

    @JvmStatic
    fun hasFile(pkg: String): Boolean = iconFile(pkg, null) != null

    /** Changes whenever the picture shown for pkg changes. */
    @JvmStatic
    fun stampFor(pkg: String): Long = (iconFile(pkg, null)?.lastModified() ?: 0L) + defaultChoice(pkg)?.path.hashCode()

    /** A picture can be shown once it has been downloaded. */
    @JvmStatic
    fun canUse(choice: LibraryChoice): Boolean = fileOf(choice.path) != null

    /** Whether pkg shows a library picture (not its own icon). */
    @JvmStatic
    fun isInLibrary(pkg: String): Boolean =
        runCatching { !IconIndex.prefs.getBoolean("own:$pkg", false) }.getOrDefault(true) && hasFile(pkg)

    /** Keeps the user's pick for app: its own icon, or choice from the list of origin (or app). */
    @JvmStatic
    fun saveChoice(app: String, source: LibrarySource, choice: String?, origin: String?) {
        val edit = IconIndex.prefs.edit()
        if (source == LibrarySource.Own) {
            edit.putBoolean("own:$app", true).remove("pick:$app")
        } else {
            val list = choicesFor(origin ?: app)
            val picked = if (choice == null) list.firstOrNull() else list.firstOrNull { it.id == choice }
            edit.remove("own:$app")
            if (picked != null) edit.putString("pick:$app", picked.path) else edit.remove("pick:$app")
        }
        edit.apply()
    }
}
