/*
 * A frame decoded from a film near a wanted time: the picture, the frame's own time, how it was
 * decoded (detail) and how long that took.
 */
package app.kids

import android.graphics.Bitmap

data class KeyFrame(val bitmap: Bitmap, val timeMs: Long, val detail: String, val elapsedMs: Long)
