/*
 * What the home has pending over the grid (the view model's pendingAction): no dialog, the
 * parental setup, the PIN pad, a navigation step, an overlay, a folder or app menu, the
 * parent-connect card, Idle. The files hand any of these objects to pendingAction, so HomeDialog
 * (and HomeAction, WeatherTask's name for it) is Any.
 */
package app.home

import app.coroutine.UnlockAction

typealias HomeDialog = Any

typealias HomeAction = Any

object NoDialog

object ParentalDialog

/** Asks for the PIN for action; onUnlocked runs once it is entered right. */
class PinDialog(val action: UnlockAction, val onUnlocked: () -> Unit)

object Loading
object Loaded
object Status
object Dismiss
object IdleAction
object ParentConnectCard

enum class OverlayTab { Apps, HiddenApps }

class Overlay @JvmOverloads constructor(val tab: OverlayTab = OverlayTab.Apps)

/** Opens page; flags tell how (focus, animation) the page is entered. */
class Navigate(val page: Page, val flags: Int)

class FolderOpen(val folderKey: String)

class AppMenu(val folderKey: String?)

/** A launch waiting for a confirmation: the package, its tile colour and what follows. */
class PendingAction(val packageName: String, val color: Any?, val then: Any?)
