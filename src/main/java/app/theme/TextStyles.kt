/*
 * The app's text styles. AppTypography, app.ui.TextStyles, theme.TextStyles, theme.Typography,
 * theme.AppTypography and style.ThemeTypography hand these same styles on.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyles {
    private val text = Color(ThemeColors.onSurface.toULong())

    @JvmField val base = TextStyle(color = text, fontFamily = FontFamily.SansSerif, fontSize = 14.sp)
    @JvmField val body = base.copy(fontSize = 14.sp)
    @JvmField val caption = base.copy(fontSize = 11.sp, color = Color(ThemeColors.muted.toULong()))
    @JvmField val label = base.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    @JvmField val title = base.copy(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val subtitle = base.copy(fontSize = 15.sp, fontWeight = FontWeight.Medium)
    @JvmField val section = base.copy(fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = Color(ThemeColors.muted.toULong()))
    @JvmField val heading = base.copy(fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val headline = base.copy(fontSize = 28.sp, fontWeight = FontWeight.Light)
    @JvmField val display = base.copy(fontSize = 44.sp, fontWeight = FontWeight.Light)
    @JvmField val balance = base.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val avatar = base.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    @JvmField val tileLabel = base.copy(fontSize = 12.sp)
    @JvmField val bodyStyle = body
    @JvmField val titleStyle = title
    @JvmField val headlineStyle = headline
    @JvmField val balanceStyle = balance

    @JvmStatic fun captionStyle(): TextStyle = caption

    @JvmStatic fun caption(): TextStyle = caption
}

object AppTypography {
    @JvmField val display = TextStyles.display
    @JvmField val headline = TextStyles.headline
    @JvmField val body = TextStyles.body
    @JvmField val caption = TextStyles.caption
}

object Fonts {
    @JvmField val primary: FontFamily = FontFamily.SansSerif
    @JvmField val secondary: FontFamily = FontFamily.Serif
}
