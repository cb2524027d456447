/* The theme option's text style (see app.theme.TextStyles). */
package style

object ThemeTypography {
    @JvmField val bodyStyle = app.theme.TextStyles.body
}
