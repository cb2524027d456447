/*
 * The home's dialogs on the headless tree (HomeScreenKt): the account dialog (AccountPage) and the
 * kids lock's dialog (a Reward in force). Buttons are focusable, clickable nodes.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import headless.Mods
import headless.Tree

private fun button(composer: Composer, kind: String, action: (() -> Unit)?) {
    val node = Tree.openNode(composer, kind)
    if (action != null) node.modifier = Modifier.then(Mods.Focus(null, null)).then(Mods.Click { action(); Unit })
    Tree.closeNode(composer)
}

/** The account dialog: the device's accounts by name; the first action opens the account settings. */
fun accountDialog(open: Boolean, accounts: List<*>?, signedIn: Boolean, onAccount: Function0<*>?,
        onSecond: Function0<*>?, onClose: Function0<*>?, composer: Composer, changed: Int) {
    if (!open) return
    val dialog = Tree.openNode(composer, "AccountDialog")
    if (signedIn) dialog.modifier = Modifier.then(Mods.Note("signedIn", true))
    for (account in accounts ?: emptyList<Any?>()) {
        Tree.leaf(composer, "Account", (account as? android.accounts.Account)?.name ?: account.toString())
    }
    button(composer, "Accounts", onAccount?.let { { it.invoke(); Unit } })
    button(composer, "Second", onSecond?.let { { it.invoke(); Unit } })
    button(composer, "Close", onClose?.let { { it.invoke(); Unit } })
    Tree.closeNode(composer)
}

/**
 * The kids lock's dialog: shown while a lock is in force; it names the lock and its button hands
 * the lock to onAction. While the confirm page is open it stays behind that page.
 */
fun rewardDialog(reward: app.coins.Reward?, confirmOpen: Boolean, onAction: Function1<Any?, *>?,
        onDismiss: Function0<*>?, composer: Composer, changed: Int) {
    if (reward == null || confirmOpen) return
    val dialog = Tree.openNode(composer, "LockDialog")
    dialog.text = reward.javaClass.simpleName
    button(composer, "Action", onAction?.let { { it.invoke(reward); Unit } })
    Tree.closeNode(composer)
}
