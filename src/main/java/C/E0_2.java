/*
 * A focus or pointer callback over two captured values, picked by kind (app-own). Kind 13: when
 * the box holding a page's action button gains focus, the page scrolls to its end so the button
 * shows.
 */
package C;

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
        switch (kind) {
            case 13:
                if (((androidx.compose.ui.focus.FocusState) arg).isFocused()) {
                    n.U_2 scroll = (n.U_2) second;
                    x3.C_2.q((x3.A_2) first, null, (scope, continuation) -> scroll.scrollBy(scroll.d.getIntValue() - scroll.a.getIntValue()), 3);
                }
                break;
            default:
                throw new IllegalStateException("E0_2 kind " + kind);
        }
        return X2.o_2.a;
    }
}
