/* The app's icons under the name app.ui uses (see app.theme.MessageIcon). */
package app.ui

typealias MessageIcon = app.theme.MessageIcon
