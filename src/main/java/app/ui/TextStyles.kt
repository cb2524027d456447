/* The text styles under the name app.ui uses (see app.theme.AppTypography). */
package app.ui

object TextStyles {
    @JvmField val body = app.theme.AppTypography.body
    @JvmField val section = app.theme.AppTypography.section
    @JvmField val title = app.theme.AppTypography.title
}
