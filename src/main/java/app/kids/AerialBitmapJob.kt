/* A film still made ready to draw (its pixels uploaded ahead), as the screensaver keeps it. */
package app.kids

import android.graphics.Bitmap
import library.PreparedFilm

class AerialBitmapJob(val bitmap: Bitmap) : PreparedFilm {
    init {
        bitmap.prepareToDraw()
    }
}
