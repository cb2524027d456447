/* The text styles under the name app.ui uses (see app.theme.TextStyles). */
package app.ui

object TextStyles {
    @JvmField val body = app.theme.TextStyles.body
    @JvmField val section = app.theme.TextStyles.section
    @JvmField val title = app.theme.TextStyles.title
}
