/*
 * The app's text styles as Compose TextStyles, for the Kotlin composables (app.ui.TextStyles and
 * theme.AppTypography hand them on); TextStyles holds the same sizes as the Java composables'
 * style values. And the app's fonts.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {
    private val text = Color(ThemeColors.onSurface.toULong())

    @JvmField val body = TextStyle(color = text, fontFamily = FontFamily.SansSerif, fontSize = 14.sp)
    @JvmField val caption = body.copy(fontSize = 11.sp, color = Color(ThemeColors.muted.toULong()))
    @JvmField val label = body.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    @JvmField val title = body.copy(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val section = body.copy(fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = Color(ThemeColors.muted.toULong()))
    @JvmField val headline = body.copy(fontSize = 28.sp, fontWeight = FontWeight.Light)
    @JvmField val display = body.copy(fontSize = 44.sp, fontWeight = FontWeight.Light)
}

object Fonts {
    @JvmField val primary = z0.j_2(FontFamily.SansSerif)
    @JvmField val secondary = z0.j_2(FontFamily.Serif)
}
