/* The text styles under the names theme uses (see app.theme.TextStyles and AppTypography). */
package theme

object TextStyles {
    @JvmField val title = app.theme.TextStyles.title
    @JvmField val body = app.theme.TextStyles.body
    @JvmField val label = app.theme.TextStyles.label
}

object Typography {
    @JvmField val label = app.theme.TextStyles.label
    @JvmField val body = app.theme.TextStyles.body
}

object AppTypography {
    @JvmField val body = app.theme.AppTypography.body
    @JvmField val title = app.theme.AppTypography.title
}
