/*
 * Restart block of ScreensaverScreensKt.ActionRow: recomposes it on its own with the arguments it
 * ran with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.focus.Dispatch;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Compose invokes this with a composer when ActionRow's scope must recompose without its parent,
 * and the captured fields go back as the arguments of the earlier call, in the same order.
 */
public final class ActionRowRestartLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean sunOff;
    public final boolean sunCharged;
    public final boolean bagAlternate;
    public final boolean bagPrimary;
    public final float sunRate;
    public final Dispatch firstFocus;
    public final Function0 onFocused;
    public final Function0 onBagClick;
    public final Function0 onSunClick;
    public final Function0 onShieldClick;
    public final Modifier modifier;
    /**
     * These are the change flags ActionRow first received. Each rerun derives new flags from them
     * and never passes them on as they are.
     */
    public final int changed;

    public ActionRowRestartLambda(boolean enabled, boolean sunOff, boolean sunCharged, boolean bagAlternate, boolean bagPrimary, float sunRate, Dispatch firstFocus, Function0 onFocused, Function0 onBagClick, Function0 onSunClick, Function0 onShieldClick, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.sunOff = sunOff;
        this.sunCharged = sunCharged;
        this.bagAlternate = bagAlternate;
        this.bagPrimary = bagPrimary;
        this.sunRate = sunRate;
        this.firstFocus = firstFocus;
        this.onFocused = onFocused;
        this.onBagClick = onBagClick;
        this.onSunClick = onSunClick;
        this.onShieldClick = onShieldClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Setting bit 0 marks the call as forced, so ActionRow runs instead of skipping. For example,
     * changed 0b0110 becomes 0b0111 before Compose's updateChangedFlags adjusts it.
     */
    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only app.state.Composer is accepted here, since any other composer type throws
        // ClassCastException. The second argument is ignored.
        Composer c = (Composer) composer;
        ScreensaverScreensKt.ActionRow(enabled, sunOff, sunCharged, bagAlternate, bagPrimary, sunRate, firstFocus, onFocused, onBagClick, onSunClick, onShieldClick, modifier, c, f(changed));
        // The block yields Unit, as a restart block's result is not used.
        return Unit.INSTANCE;
    }
}
