/* The app's icons under the name app.messages uses (see app.theme.MessageIcon). */
package app.messages

typealias MessageIcon = app.theme.MessageIcon
