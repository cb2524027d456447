/* The dialog the home shows over the grid: none, the parental setup, or the PIN pad. */
package app.home

import app.coroutine.UnlockAction

sealed class HomeDialog

object NoDialog : HomeDialog()

object ParentalDialog : HomeDialog()

/** Asks for the PIN for action; onUnlocked runs once it is entered right. */
class PinDialog(val action: UnlockAction, val onUnlocked: () -> Unit) : HomeDialog()
