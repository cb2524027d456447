/* The screensaver's time: the same broadcast-driven clock state as the home screen's. */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import java.time.LocalDateTime

@Suppress("UNCHECKED_CAST")
fun rememberNow(composer: Composer): MutableState<LocalDateTime> = rememberClock(composer) as MutableState<LocalDateTime>
