/* A picture ready to draw: the bitmap and its size. */
package app.render

import android.graphics.Bitmap

class RenderImage(@JvmField val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}
