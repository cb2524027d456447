/*
 * A film frame loaded for the screensaver: the frame's time in the film and its picture.
 */
package app.kids

import android.graphics.Bitmap

data class AerialBitmap(val time: Long, val bitmap: Bitmap)
