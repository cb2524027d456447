/* The film id the video wallpaper's player last drew a frame of. */
package app.refs

class RenderSlot {
    @Volatile var filmId: String? = null
}
