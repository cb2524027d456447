/*
 * The two tests WallpaperFiles.observe applies to a dragged value (ScreensaverTask.syncSurface):
 * kind 28 lets through only values that are set, kind 25 gives the value it is compared by, so a
 * repeat of the same value is passed on once.
 */
package app.action

class Action(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = if (kind == 28) value != null else value
}
