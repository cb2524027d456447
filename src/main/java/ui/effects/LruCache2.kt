/* A small least-recently-used map: past maxSize entries the eldest is dropped (evict at a time). */
package ui.effects

class LruCache2<K, V>(
    private val maxSize: Int,
    loadFactor: Float,
    accessOrder: Boolean,
    private val evict: Int,
) : LinkedHashMap<K, V>(maxSize, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}
