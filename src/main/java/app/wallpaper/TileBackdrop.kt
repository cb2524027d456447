/* The screensaver's time: the same broadcast-driven clock state as the home screen's. */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import java.time.LocalDateTime

fun rememberNow(composer: Composer): MutableState<LocalDateTime> = rememberClock(composer)
