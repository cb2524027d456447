/* Stands for androidx.compose.ui.focus.FocusOwnerImpl: h = activeFocusTargetNode, c = rootFocusNode, c() = clear focus to the root, s0 = moveFocus, under their R8 names. */
package T;

public class m_2 {
    public x_2 h;
    public x_2 c = new x_2();

    public void c() {
        if (h != null) h.state = w_2.Inactive;
        h = null;
    }

    /** moveFocus(direction) under its R8 name; headless the composer keeps focus, so no node moves here. */
    public boolean s0(int direction) {
        return false;
    }
}
