/*
 * The pages of the home (the view model's pageState): the grid (Idle), settings, a folder, the
 * app menu of a tile, the system dialog, and the small dialogs. Idle is also the "nothing
 * pending" action and the plain content type.
 */
package app.home

import geometry.Rect

abstract class Page {
    companion object {
        @JvmField val Main: Page = SettingsPage(SettingsSection.Main)
        @JvmField val Setup: Page = SettingsPage(SettingsSection.Setup)
        @JvmField val Inputs: Page = SettingsPage(SettingsSection.Inputs)
        @JvmField val InputSettings: Page = SettingsPage(SettingsSection.InputSettings)
        @JvmField val Update: Page = SettingsPage(SettingsSection.Update)
    }
}

object Idle : Page(), ContentType

enum class SettingsSection { Main, Setup, Inputs, InputSettings, Update, Wallpaper }

enum class SettingsFocus { Default, Inputs, Photos, Network }

enum class SystemTab { Default, Network, Display, Sound }

class SettingsPage @JvmOverloads constructor(
    private val section: SettingsSection,
    private val deepLink: Boolean = false,
    private val focus: SettingsFocus = SettingsFocus.Default,
) : Page() {
    fun section() = section
    fun isDeepLink() = deepLink
    fun focus() = focus
}

class FolderPage(private val folderId: String?) : Page() {
    fun folderId() = folderId
}

/** The menu of one tile; folderId is set when the tile sits in that folder. */
class AppMenuPage(private val packageName: String, @JvmField val folderId: String?, private val anchor: Rect?) : Page() {
    fun packageName() = packageName
    fun anchor() = anchor
}

class SystemPage(private val tab: SystemTab) : Page() {
    fun tab() = tab
}

/** A question to confirm; content is what the dialog shows. */
class ConfirmPage(private val content: app.wallpaper.DialogContent?) : Page() {
    fun content() = content
}

object ExitPage : Page()
object AccountPage : Page()
object PermissionPage : Page()
object PickerPage : Page()
