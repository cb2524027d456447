/*
 * Fits a picture into a layout: the crop region's part of the picture (fractions of its width and
 * height), scaled to the layout size (a packed Size). Used for the wallpaper's cross-fades.
 */
package app.wallpaper

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import app.geometry.CropRegion
import app.geometry.LayoutSize
import app.render.RenderImage
import app.units.DisplayDensity

fun fitImage(image: RenderImage, region: CropRegion, density: DisplayDensity, size: LayoutSize): RenderImage =
    RenderImage(fitBitmap(image.bitmap, region.left, region.top, region.right, region.bottom, size.packed))

internal fun fitBitmap(bitmap: Bitmap, left: Float, top: Float, right: Float, bottom: Float, packedSize: Long): Bitmap {
    val x = (left.coerceIn(0f, 1f) * bitmap.width).toInt()
    val y = (top.coerceIn(0f, 1f) * bitmap.height).toInt()
    val w = ((right.coerceIn(0f, 1f) * bitmap.width).toInt() - x).coerceAtLeast(1).coerceAtMost(bitmap.width - x)
    val h = ((bottom.coerceIn(0f, 1f) * bitmap.height).toInt() - y).coerceAtLeast(1).coerceAtMost(bitmap.height - y)
    val cropped = if (x == 0 && y == 0 && w == bitmap.width && h == bitmap.height) bitmap else Bitmap.createBitmap(bitmap, x, y, w, h)
    val target = Size(packedSize)
    if (target.width < 1f || target.height < 1f) return cropped
    return Bitmap.createScaledBitmap(cropped, target.width.toInt(), target.height.toInt(), true)
}
