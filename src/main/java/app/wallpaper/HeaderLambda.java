/*
 * Composable content lambda that draws a header by passing three tile states (leading, center,
 * trailing), a subtitle, a bottom slot, a button size and one action per tile straight to
 * TileComposables.Header. It has no logic of its own beyond adjusting the change flags, and it
 * ignores its second invoke argument.
 */
package app.wallpaper;

import app.state.ComposeHelpers;
import app.state.Composer;
import kotlin.Unit;
import functions.SuspendAction;
import functions.Supplier;
import tiles.TileState;

public final class HeaderLambda implements SuspendAction {
    public final Supplier $bottom;
    public final float $buttonSize;
    public final int $changed;
    public final TileState $center;
    public final Supplier $centerAction;
    public final TileState $leading;
    public final Supplier $leadingAction;
    public final String $subtitle;
    public final TileState $trailing;
    public final Supplier $trailingAction;

    public HeaderLambda(TileState tileState, TileState centerState, TileState trailingState, String subtitle, Supplier supplier, float size, Supplier leadingAction, Supplier centerAction, Supplier trailingAction, int changed) {
        this.$leading = tileState;
        this.$center = centerState;
        this.$trailing = trailingState;
        this.$subtitle = subtitle;
        this.$bottom = supplier;
        this.$buttonSize = size;
        this.$leadingAction = leadingAction;
        this.$centerAction = centerAction;
        this.$trailingAction = trailingAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is ORed into the captured flags before updateChangedFlags. For example, a $changed
        // of 0 becomes updateChangedFlags(1), the same value ChipRowContent passes.
        int changedFlags = ComposeHelpers.updateChangedFlags(this.$changed | 1);
        TileComposables.Header(this.$leading, this.$center, this.$trailing, this.$subtitle, this.$bottom, this.$buttonSize, this.$leadingAction, this.$centerAction, this.$trailingAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
