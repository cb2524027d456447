/* Restart block of SettingsScreenKt.NotesPanel (kind 3): recomposes it with the groups it ran with, the change flags marked as forced. */
package runtime;

import app.collections2.SettingsScreenKt;
import java.util.List;

public final class RestartLambdas implements m3.e_2 {
    public final List<?> groups;
    public final int changed;
    public final int kind;

    public RestartLambdas(List<?> groups, int changed, int kind) {
        this.groups = groups;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object force) {
        SettingsScreenKt.NotesPanel(groups, (app.state.Composer) composer, C.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
