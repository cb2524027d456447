/*
 * Whether the screens keep motion down (lite effects): a composition local the activity
 * provides. LocalReduceMotion.local and app.screen.ScreenKt.LocalFlag are the same local.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

object MotionLocals {
    @JvmField val LOCAL_REDUCED_MOTION: C.f1_2<Boolean> = C.f1_2 { false }
}

object LocalReduceMotion {
    @JvmField val local: ProvidableCompositionLocal<Boolean> = MotionLocals.LOCAL_REDUCED_MOTION
}
