/*
 * The TV's inputs as the home screen lists them (HomeViewModel's sources): an input's id (the TV
 * input framework's id, "package/service/HWn" for hardware ports), its label, its kind and the
 * intent that switches the TV to it. GridSpec is the shelf's tile count and density.
 */
package app.aerial

import android.content.Intent

enum class InputType { Tuner, Hdmi, DisplayPort, Component, Composite, Other }

class InputSource(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val kind: InputType,
    @JvmField val intent: Intent?,
)

class GridSpec(@JvmField val columns: Int, @JvmField val compact: Boolean)

/** Whether this launcher is the device's default home. */
enum class DefaultStatus { NotDefault, Default }

/** What a wallpaper source shows: the system's, photos, videos, a sleep screen or aerial films. */
enum class SourceKind { System, Photos, Videos, Sleep, Aerial }

/** The home screen's layout choices; the defaults are the plain layout. */
class LayoutSettings
