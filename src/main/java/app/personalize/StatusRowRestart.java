/* Restart block of SettingsScreenKt.StatusRow: recomposes it with the arguments it ran with, the change flags marked as forced. */
package app.personalize;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.collections2.SettingsScreenKt;
import app.theme.MessageIcon;

/**
 * Keeps every argument StatusRow was called with, so f can call it again unchanged.
 */
public final class StatusRowRestart implements m3.e_2 {
    public final MessageIcon status;
    public final String title;
    public final FocusRequester requester;
    public final Modifier modifier;
    public final m3.a_2 onClick;
    public final int changed;

    /**
     * The values are stored as given, including onClick and modifier, so the repeated call matches
     * the first one.
     */
    public StatusRowRestart(MessageIcon status, String title, FocusRequester requester, Modifier modifier, m3.a_2 onClick, int changed) {
        this.status = status;
        this.title = title;
        this.requester = requester;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object force) {
        // The force argument is ignored. Only the lowest bit of changed is set before C.b_2.B, so
        // 6 becomes 7, and 7 stays 7.
        SettingsScreenKt.StatusRow(status, title, requester, modifier, onClick, (C.u_2) composer, C.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
