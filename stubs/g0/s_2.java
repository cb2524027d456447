/* Stands for androidx.compose.ui.input.pointer.PointerInputChange: a = consume under its R8 name. */
package g0;

public class s_2 {
    public boolean consumed;

    public void a() { consumed = true; }
}
