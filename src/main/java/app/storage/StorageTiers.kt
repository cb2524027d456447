/* The storage tier of this device: the free space of the volume holding the app's cache. */
package app.storage

import android.content.Context
import app.kids.StorageTier

fun detectStorageTier(context: Context): StorageTier {
    val free = context.cacheDir.usableSpace
    return when {
        free < 2L shl 30 -> StorageTier.Low
        free < 8L shl 30 -> StorageTier.Normal
        else -> StorageTier.High
    }
}
