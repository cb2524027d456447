/*
 * Two-argument composable callback that redraws the screensaver. It passes its captured item list,
 * selection, enabled and visible flags, style and action, together with the composer it receives.
 */
package app.wallpaper;

import java.util.List;

public final class ScreensaverContent implements m3.e_2 {
    public final List items;
    public final kotlin.Pair selection;
    public final boolean enabled;
    public final boolean visible;
    public final kotlinx.coroutines.flow.StateFlow style;
    public final m3.a_2 onAction;
    public final int flags;

    public ScreensaverContent(List list, kotlin.Pair selection, boolean z, boolean z2, kotlinx.coroutines.flow.StateFlow style, m3.a_2 supplier, int i) {
        this.items = list;
        this.selection = selection;
        this.enabled = z;
        this.visible = z2;
        this.style = style;
        this.onAction = supplier;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        C.u_2 composer = (C.u_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before conversion, so stored flags of 4 become 5.
        int changedFlag = C.b_2.B(this.flags | 1);
        ScreensaverKt.screensaver(this.items, this.selection, this.enabled, this.visible, this.style, this.onAction, composer, changedFlag);
        return kotlin.Unit.INSTANCE;
    }
}
