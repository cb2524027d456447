/*
 * Small values of the home model: the shelf's grid (tile count and density), whether this
 * launcher is the default home, the kinds of wallpaper source and the layout choices.
 */
package app.aerial

class GridSpec(@JvmField val columns: Int, @JvmField val compact: Boolean)

/** Whether this launcher is the device's default home. */
enum class DefaultStatus { NotDefault, Default }

/** What a wallpaper source shows: the system's, photos, videos, a sleep screen or aerial films. */
enum class SourceKind { System, Photos, Videos, Sleep, Aerial }

/** The home screen's layout choices; the defaults are the plain layout. */
class LayoutSettings
