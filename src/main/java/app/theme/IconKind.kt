/* The app's icons under the name IconKind (see app.theme.MessageIcon). */
package app.theme

typealias IconKind = MessageIcon
