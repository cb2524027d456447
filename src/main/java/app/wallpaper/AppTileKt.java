/*
 * The home shelf's app tile under the name HomeScreenKt calls: the same tile as TileContent.Tile,
 * handed on with the home screen's handler and modifier types seen as the ones Tile takes.
 */
package app.wallpaper;

import app.apps.AppEntry;
import focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class AppTileKt {
    private AppTileKt() {}

    private static m3.a_2 supplier(Function0 f) {
        if (f == null || f instanceof m3.a_2) return (m3.a_2) f;
        return new m3.a_2() {
            @Override public Object b() { return f.invoke(); }
        };
    }

    private static m3.c_2 callback(Function1 f) {
        if (f == null || f instanceof m3.c_2) return (m3.c_2) f;
        return new m3.c_2() {
            @Override public Object a(Object a1) { return f.invoke(a1); }
        };
    }

    public static void appTile(AppEntry entry, float width, float height, FocusRequester requester, boolean selected,
            boolean hovered, Function0 alpha, Function0 onFocus, Function1 onClick, Function1 onLongClick,
            Modifier modifier, boolean showFocusId, boolean showLabel, boolean animate, boolean selectedRing,
            app.state.Composer composer, int changed, int changed1, int defaults) {
        TileContent.Tile((app.entries.AppEntry) entry, width, height, requester, selected, hovered, supplier(alpha),
                supplier(onFocus), callback(onClick), callback(onLongClick), O.m_2.of(modifier), showFocusId,
                showLabel, animate, selectedRing, (C.u_2) composer, changed, changed1, defaults);
    }
}
