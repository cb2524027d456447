/* Stands for androidx.compose.ui.focus.FocusTargetNode: i_3 = its own node, q0 = focusState, r0 = refresh the state from the owner under its R8 name. */
package T;

public class x_2 extends O.l_2 {
    public O.l_2 i_3 = this;
    public w_2 state = w_2.Inactive;

    public w_2 q0() { return state; }

    public void r0() {}
}
