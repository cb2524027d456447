/*
 * The coin balance as the settings' JSON reader and writer see it (see app.coins.CoinWallet):
 * the balance, the day's spending and cap, and the rows, each tagged with its kind.
 */
package balance

enum class BalanceKind(@JvmField val tag: String) { TopUp("topup"), Study("study"), Spend("spend"), Quiz("quiz") }

data class BalanceRow(val at: Long, val kind: BalanceKind, val delta: Long, val after: Long, val note: String)

data class BalanceBook(
    val balance: Long = 0L,
    val spentDay: String = "",
    val spent: Long = 0L,
    val cap: Long = 0L,
    val updatedAt: Long = 0L,
    val rows: List<BalanceRow> = emptyList(),
)
