/* Whether the video wallpaper's player has drawn a frame since it was built. */
package app.refs

class RenderFlag {
    @Volatile var rendered = false
}
