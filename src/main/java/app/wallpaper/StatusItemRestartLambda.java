/*
 * Restart block of ScreensaverScreensKt.StatusItem: recomposes it on its own with the arguments it
 * ran with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state.Composer;
import app.theme.MessageIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.focus.Dispatch;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Holds every argument StatusItem ran with, so the runtime can re-run that one item with a fresh
 * composer instead of recomposing its caller. The second invoke argument is ignored. Before each
 * call, f adjusts the stored change word.
 */
public final class StatusItemRestartLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final MessageIcon icon;
    public final long tint;
    public final boolean kidsModeEnabled;
    public final Dispatch glowDispatch;
    public final Function0 onClick;
    public final Function0 onLongPress;
    public final Modifier modifier;
    public final int changed;

    public StatusItemRestartLambda(String text, MessageIcon icon, long tint, boolean kidsModeEnabled, Dispatch glowDispatch, Function0 onClick, Function0 onLongPress, Modifier modifier, int changed) {
        this.text = text;
        this.icon = icon;
        this.tint = tint;
        this.kidsModeEnabled = kidsModeEnabled;
        this.glowDispatch = glowDispatch;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Setting bit 0 marks the call as forced, so StatusItem runs its body even when its arguments
     * look unchanged. updateChangedFlags then adjusts the other per-argument bits, because this
     * call comes from the restart and not from the parent.
     */
    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The cast throws unless the runtime passes the app's Composer.
        Composer c = (Composer) composer;
        ScreensaverScreensKt.StatusItem(text, icon, tint, kidsModeEnabled, glowDispatch, onClick, onLongPress, modifier, c, f(changed));
        return Unit.INSTANCE;
    }
}
