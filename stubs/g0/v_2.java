/* Stands for androidx.compose.ui.input.pointer.PointerInputScope under its R8 name. */
package g0;

public interface v_2 extends androidx.compose.ui.input.pointer.PointerInputScope {}
