/*
 * A focus or pointer callback over two captured values, picked by kind. Kind 9: a tap on
 * the home's backdrop (PointerHandler) drops the app launch still marked pending. Kind 13: when
 * the box holding a page's action button gains focus, the page scrolls to its end so the button
 * shows. Kind 14: a hovered tile's wobble joins its infinite transition while the effect lasts.
 */
package app.actions;

import C.h0_2;

public final class TwoValueCallback implements m3.c_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public TwoValueCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object a(Object arg) {
        switch (kind) {
            case 9:
                if (((h0_2) second).getValue() != null) ((app.home.HomeViewModel) first).pendingPackage.setValue(null);
                break;
            case 13:
                if (((androidx.compose.ui.focus.FocusState) arg).isFocused()) {
                    n.U_2 scroll = (n.U_2) second;
                    x3.C_2.q((kotlinx.coroutines.CoroutineScope) first, null, (scope, continuation) -> scroll.scrollBy(scroll.d.getIntValue() - scroll.a.getIntValue()), 3);
                }
                break;
            case 14: {
                l.D_2 transition = (l.D_2) first;
                transition.a.add(second);
                transition.b.setValue(true);
                return (androidx.compose.runtime.DisposableEffectResult) () -> transition.a.remove(second);
            }
            default:
                throw new IllegalStateException("TwoValueCallback kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
