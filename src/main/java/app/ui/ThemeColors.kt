/* The status colours under the name app.ui uses (see app.theme.AppColors). */
package app.ui

import app.theme.AppColors

object ThemeColors {
    val warning = AppColors.warning
    val muted = AppColors.muted
    val success = AppColors.success
}
