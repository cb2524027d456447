/*
 * What ValueUpdateCoroutine publishes: the picture fitted to its crop rectangle (fractions of the
 * picture) and to the layout size held in sizeState, or null while inactive or without a picture.
 */
package app.wallpaper

import androidx.compose.runtime.MutableState
import app.geometry.LayoutSize

object ValueSource {
    fun compute(crop: U.c_2, isActive: Boolean, sizeState: MutableState<*>, density: H0.c_2, image: V.h_2?): Any? {
        val bitmap = image?.a ?: return null
        if (!isActive) return null
        val size = (sizeState.value as? LayoutSize)?.packed ?: 0L
        return V.h_2(fitBitmap(bitmap, crop.left, crop.top, crop.right, crop.bottom, size))
    }
}
