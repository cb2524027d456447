/* The home's screen scale: the density a 1080p-wide layout needs on this display, and the motion flag. */
@file:JvmName("ScreenKt")

package app.screen

import android.util.DisplayMetrics
import app.theme.MotionLocals

@JvmField val LocalFlag: C.f1_2<Boolean> = MotionLocals.LOCAL_REDUCED_MOTION

/** The density that lays the home out on a 1920-wide (landscape) canvas of this display. */
fun density(metrics: DisplayMetrics): Float =
    maxOf(metrics.widthPixels, metrics.heightPixels) / 1920f * 2f
