/*
 * What the kids card shows when the time is up: the daily limit reached, time earned, the
 * shield (a rule blocks), or a countdown to endsAt (epoch ms).
 */
package settings

interface CoinMode

object DailyLimit : CoinMode
object Earned : CoinMode
object Shield : CoinMode

data class Countdown(@JvmField val endsAt: Long) : CoinMode
