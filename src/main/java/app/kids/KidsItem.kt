/*
 * The apps kids mode lets the child open (RestrictionStore's allowed packages), each as a KidsItem
 * keyed by its package; load reads them from the store as they are now.
 */
package app.kids

import android.content.Context
import app.coins.RestrictionStore

class KidsItem(@JvmField val key: String)

object KidsRepository {
    fun load(context: Context): List<KidsItem> =
        (RestrictionStore.allowedPackages ?: emptySet<Any?>()).map { KidsItem(it.toString()) }
}
