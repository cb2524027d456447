/* Default order of the home: by label, as the locale sorts, then by key. */
package app.collections

import java.text.Collator

object AppFilters {
    @JvmField val defaultOrder: Comparator<AppEntry> = Comparator { a, b ->
        val byLabel = Collator.getInstance().compare(a.label ?: "", b.label ?: "")
        if (byLabel != 0) byLabel else a.key.compareTo(b.key)
    }
}
