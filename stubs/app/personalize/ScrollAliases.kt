/*
 * Stands for Compose foundation's animateScrollBy on n.U_2 (ScrollState under its R8 name):
 * headless nothing is drawn, so the scroll snaps to its target.
 */
package app.personalize

import androidx.compose.animation.core.AnimationSpec
import n.U_2

internal suspend fun U_2.animateScrollBy(value: Float, animationSpec: AnimationSpec<Float>): Float = scrollBy(value)
