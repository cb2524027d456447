/* A coin balance as text: whole coins with the locale's grouping (a balance counts seconds). */
package app.format

import androidx.compose.runtime.Composer
import java.text.NumberFormat

object CoinFormat {
    @JvmStatic
    fun format(balance: Long): String = NumberFormat.getIntegerInstance().format(balance / 60)

    /** The same, for a composable caller. */
    @JvmStatic
    fun format(balance: Long, composer: Composer?, changed: Int): String = format(balance)
}
