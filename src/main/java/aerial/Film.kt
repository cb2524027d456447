/* A film the wallpaper and the screensaver can play: its id (the file's name) and where it is. */
package aerial

open class Film(@JvmField val id: String, @JvmField val title: String, @JvmField val uri: String)
