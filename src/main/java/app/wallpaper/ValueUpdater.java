/*
 * Handles a selection callback for one app entry. It updates two state holders and posts a
 * PendingAction on the view model, but only when three guards all pass.
 */
package app.wallpaper;

import app.home.HomeViewModel;
import app.home.PendingAction;

public final class ValueUpdater implements m3.c_2 {
    public final String key;
    public final HomeViewModel session;
    public final app.entries.AppEntry source;
    public final int count;
    public final C.h0_2 nameState;
    public final C.h0_2 indexState;

    public ValueUpdater(String key, HomeViewModel session, app.entries.AppEntry source, int count, C.h0_2 nameState, C.h0_2 indexState) {
        this.key = key;
        this.session = session;
        this.source = source;
        this.count = count;
        this.nameState = nameState;
        this.indexState = indexState;
    }

    @Override
    public Object a(Object arg) {
        String pkg = source.packageName;
        U.c_2 color = (U.c_2) arg;
        // Nothing changes when key is non-null, when the limit is active, or when
        // maybeShowShieldWarning returns true. Because of short-circuiting, that warning check
        // runs only after the first two pass.
        if (key == null && !app.coins.RestrictionStore.isLimitActive() && !session.maybeShowShieldWarning()) {
            nameState.setValue(pkg);
            indexState.setValue(count);
            // A null argument falls back to U.c_2.e.
            session.pendingAction.setValue(new PendingAction(pkg, color != null ? color : U.c_2.e, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
