/* The app's colours as Compose Colors, for the Kotlin composables (values from ThemeColors). */
package app.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    val accent = Color(ThemeColors.accent.toULong())
    val warning = Color(ThemeColors.warningColor.toULong())
    val highlight = Color(ThemeColors.highlight.toULong())
    val success = Color(ThemeColors.successColor.toULong())
    val muted = Color(ThemeColors.muted.toULong())
}
