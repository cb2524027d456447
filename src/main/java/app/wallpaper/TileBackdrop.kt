/* The screensaver's time: the same broadcast-driven clock state as the home screen's. */
package app.wallpaper

import androidx.compose.runtime.Composer

fun rememberNow(composer: Composer): app.state.MutableState = rememberClock(composer)
