/* Restart block of SettingsScreenKt.ValueSettingItem: recomposes it with the arguments it ran with, the change flags marked as forced. */
package settings;

import androidx.compose.ui.Modifier;
import app.collections2.SettingsScreenKt;
import functions.Callback;
import kotlin.jvm.functions.Function0;
import app.theme.MessageIcon;

/**
 * Holds every argument ValueSettingItem was called with, so the same call can be repeated later.
 */
public final class ValueItemRestart implements m3.e_2 {
    public final MessageIcon icon;
    public final String title;
    public final float value;
    public final String valueLabel;
    public final int steps;
    public final Callback onValueChange;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * changed and defaults are the original call's change flags and default-argument mask;
     * defaults is passed back untouched.
     */
    public final int changed;
    public final int defaults;

    public ValueItemRestart(MessageIcon icon, String title, float value, String valueLabel, int steps, Callback onValueChange,
                            Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.valueLabel = valueLabel;
        this.steps = steps;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object force) {
        SettingsScreenKt.ValueSettingItem(icon, title, value, valueLabel, steps, onValueChange, modifier, onClick,
                (app.state.Composer) composer, C.b_2.B(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
