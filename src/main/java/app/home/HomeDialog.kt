/*
 * What the home has pending over the grid (the view model's pendingAction): no dialog, the
 * parental setup, the PIN pad, a navigation step, an overlay, a folder or app menu, the
 * parent-connect card. HomeAction is the same type under the name WeatherTask uses.
 */
package app.home

import app.coroutine.UnlockAction

interface HomeDialog

typealias HomeAction = HomeDialog

object NoDialog : HomeDialog

object ParentalDialog : HomeDialog

/** Asks for the PIN for action; onUnlocked runs once it is entered right. */
class PinDialog(val action: UnlockAction, val onUnlocked: () -> Unit) : HomeDialog

object Loading : HomeDialog
object Loaded : HomeDialog
object Status : HomeDialog
object Dismiss : HomeDialog
object IdleAction : HomeDialog
object ParentConnectCard : HomeDialog

enum class OverlayTab { Apps, HiddenApps }

class Overlay @JvmOverloads constructor(val tab: OverlayTab = OverlayTab.Apps) : HomeDialog

/** Opens page; flags tell how (focus, animation) the page is entered. */
class Navigate(val page: Page, val flags: Int) : HomeDialog

class FolderOpen(val folderKey: String) : HomeDialog

class AppMenu(val folderKey: String?) : HomeDialog

/** A launch waiting for a confirmation: the package, its tile colour and what follows. */
class PendingAction(val packageName: String, val color: Any?, val then: Any?) : HomeDialog
