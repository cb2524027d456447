/*
 * Captures the twelve arguments of a StatusRows call so the status rows can be recomposed later.
 * The constructor stores them, and each invoke takes the Composer from its first argument and
 * replays the same StatusRows call with the stored values, in the order the constructor received
 * them.
 */
package app.wallpaper;

import app.focus.Dispatch;
import app.function.Supplier;
import app.function.SuspendAction;
import kotlin.Unit;
import app.state.ComposeHelpers;
import app.state.Composer;
import app.ui.PaddingModifier;

public final class ScreenContentLambda implements SuspendAction {
    public final boolean enabled;
    public final float elevation;
    public final boolean expanded;
    public final Supplier first;
    public final boolean focused;
    public final Dispatch focusTarget;
    public final Supplier fourth;
    public final PaddingModifier modifier;
    public final Supplier second;
    public final boolean selected;
    public final Supplier third;
    public final boolean visible;

    public ScreenContentLambda(final boolean enabled, final boolean visible, final boolean expanded, final boolean selected, final boolean focused, final float elevation, final Dispatch focusTarget, final Supplier first, final Supplier second, final Supplier third, final Supplier fourth, final PaddingModifier modifier, final int flags) {
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.selected = selected;
        this.focused = focused;
        this.elevation = elevation;
        this.focusTarget = focusTarget;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The changed mask comes from a fixed constant and not from either invoke argument, so
        // every replay gives StatusRows the same change flags.
        final int changed = ComposeHelpers.updateChangedFlags(14155777);
        ScreensaverScreensKt.StatusRows(this.enabled, this.visible, this.expanded, this.selected, this.focused, this.elevation, this.focusTarget, this.first, this.second, this.third, this.fourth, this.modifier, composer, changed);
        // StatusRows renders into the composer as a side effect, so invoke only returns Unit to
        // satisfy the Object result.
        return Unit.INSTANCE;
    }
}
