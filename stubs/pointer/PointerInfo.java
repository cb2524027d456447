/* Stands for androidx.compose.ui.input.pointer.PointerInputChange under a readable alias name (see g0.s_2) under its R8 name. */
package pointer;

public class PointerInfo extends g0.s_2 {}
