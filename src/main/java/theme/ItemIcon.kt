/* The icon of a value row of the settings (volume, brightness, ...): the app's icon enum. */
package theme

typealias ItemIcon = app.theme.MessageIcon
