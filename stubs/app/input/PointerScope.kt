/* Stands for androidx.compose.ui.input.pointer.PointerInputScope under a readable alias name: the
 * code hands real pointer input scopes to it, so it is the real type under another name. */
package app.input

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
