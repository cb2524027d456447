/* Stands for SuspendingPointerInputModifierNodeImpl, the pointer input scope of a pointerInput node: F = size (packed), y = its handler. Headless no pointer events arrive, so none is made under its R8 name. */
package g0;

public abstract class D_2 implements v_2 {
    public long F;
    public androidx.compose.ui.input.pointer.PointerInputEventHandler y;

    public abstract Object invoke();
}
