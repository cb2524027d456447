/*
 * What a confirm dialog (ConfirmPage) shows: its text, and what dismissing it does besides
 * closing (nothing by default). The phone pairing (ParentConnect) is one: its code.
 */
package app.wallpaper

interface DialogContent {
    fun dialogText(): String
    fun onDismiss() {}
}
