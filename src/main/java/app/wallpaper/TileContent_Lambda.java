/*
 * Restart block of TileContent.Tile: recomposes the tile on its own with the arguments it ran
 * with (defaults already applied), the first change word marked as forced, and the same defaults.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.entries.AppEntry;
import kotlin.Unit;

/**
 * Captures all of Tile's arguments, its two change words and its defaults mask, so the runtime can
 * re-run a single tile by calling invoke with a new composer. Because the stored values are the
 * ones Tile ended up using, passing the recorded mask back makes Tile take the same branches on
 * the restart as on the first run. The second invoke parameter is ignored.
 */
public final class TileContent_Lambda implements kotlin.jvm.functions.Function2 {
    public final AppEntry entry;
    public final float x;
    public final float y;
    public final T.t_2 dispatch;
    public final boolean selected;
    public final boolean hovered;
    public final m3.a_2 focusedSupplier;
    public final m3.a_2 onFocused;
    public final m3.c_2 onClick;
    public final m3.c_2 onLongPress;
    public final O.m_2 modifier;
    public final boolean showFocusId;
    public final boolean showLabel;
    public final boolean animate;
    public final boolean selectedRing;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TileContent_Lambda(AppEntry entry, float x, float y, T.t_2 dispatch, boolean selected, boolean hovered,
            m3.a_2 focusedSupplier, m3.a_2 onFocused, m3.c_2 onClick, m3.c_2 onLongPress, O.m_2 modifier,
            boolean showFocusId, boolean showLabel, boolean animate, boolean selectedRing, int changed, int changed1,
            int defaults) {
        this.entry = entry;
        this.x = x;
        this.y = y;
        this.dispatch = dispatch;
        this.selected = selected;
        this.hovered = hovered;
        this.focusedSupplier = focusedSupplier;
        this.onFocused = onFocused;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
        this.showFocusId = showFocusId;
        this.showLabel = showLabel;
        this.animate = animate;
        this.selectedRing = selectedRing;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the first change word gets bit 0, the forced flag, so the restart always runs the
        // body; changed1 goes through updateChangedFlags without that bit. The composer is cast to
        // C.u_2, and the cast throws for any other composer type.
        TileContent.Tile(entry, x, y, dispatch, selected, hovered, focusedSupplier, onFocused, onClick, onLongPress,
                modifier, showFocusId, showLabel, animate, selectedRing, (C.u_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
