/* Stands for the draggable's gesture loop (a suspend block) under its R8 name. */
package n;

public final class s_2 {
    public final t_2 controller;

    public s_2(t_2 controller, Object continuation) { this.controller = controller; }
}
