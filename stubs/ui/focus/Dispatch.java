/* Stands for androidx.compose.ui.focus.FocusRequester under a readable alias name (see T.t_2). */
package ui.focus;

public class Dispatch extends T.t_2 {}
