/*
 * A focus callback over a coroutine scope and a scroll state, picked by kind (app-own). Kind 13:
 * when the theme row gains focus, its column scrolls to the end, so the status row under it shows.
 */
package C;

import androidx.compose.ui.focus.FocusState;

public final class E0_2 implements m3.c_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public E0_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object a(Object arg) {
        if (kind != 13) {
            throw new IllegalStateException("E0_2 kind " + kind);
        }
        if (((FocusState) arg).isFocused()) {
            n.U_2 scroll = (n.U_2) second;
            scroll.scrollBy(scroll.d.getIntValue() - scroll.a.getIntValue());
        }
        return X2.o_2.a;
    }
}
