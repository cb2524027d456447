/*
 * Captures the arguments of a PlaybackTimerCard call and replays them on each invoke, taking the
 * Composer from the first argument.
 */
package app.wallpaper;

import app.elements.CardShape;
import app.function.SuspendAction;
import kotlin.Unit;
import app.state.ComposeHelpers;
import app.state.Composer;
import app.ui.PaddingModifier;

public final class ToggleContentLambda implements SuspendAction {
    public final boolean checked;
    public final boolean enabled;
    public final PaddingModifier modifier;
    public final boolean pressed;
    public final CardShape shape;
    public final float size;

    public ToggleContentLambda(final boolean enabled, final boolean checked, final boolean pressed, final float size, final CardShape shape, final PaddingModifier modifier, final int flags) {
        this.enabled = enabled;
        this.checked = checked;
        this.pressed = pressed;
        this.size = size;
        this.shape = shape;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int changed = ComposeHelpers.updateChangedFlags(1);
        // The fields go through in constructor order. The changed mask comes from
        // updateChangedFlags(1), not from an invoke argument, so each replay reports the same
        // flags.
        ScreensaverScreensKt.PlaybackTimerCard(this.enabled, this.checked, this.pressed, this.size, this.shape, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
