/* The motion curves under the names app.motion uses (see app.theme.Easings). */
package app.motion

import androidx.compose.animation.core.Easing

object Easings {
    @JvmField val smooth: Easing = app.theme.Easings.smooth
    @JvmField val standard: Easing = app.theme.Easings.standard
}

val fadeEasing: Easing = app.theme.Easings.smooth
