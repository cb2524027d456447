/* Stands for androidx.compose.ui.focus.FocusManager under its R8 name. */
package T;

public class j_2 {}
