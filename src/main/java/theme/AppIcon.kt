/* The app's icons under the name theme.AppIcon (see app.theme.MessageIcon). */
package theme

typealias AppIcon = app.theme.MessageIcon
