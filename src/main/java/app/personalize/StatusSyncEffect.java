/*
 * The accessibility status row's effect: whenever the guard's running state, its switch
 * or a pending change differs from the last pass, the view model reads the protection state again.
 */
package app.personalize;

import app.home.HomeViewModel;

public final class StatusSyncEffect extends e3.i_2 implements m3.e_2 {
    public final boolean pending;
    public final boolean running;
    public final boolean enabled;
    public final HomeViewModel viewModel;

    public StatusSyncEffect(boolean pending, boolean running, boolean enabled, HomeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pending = pending;
        this.running = running;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return ((StatusSyncEffect) l((kotlin.coroutines.Continuation) continuation, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new StatusSyncEffect(pending, running, enabled, viewModel, continuation);
    }

    @Override
    public Object o(Object result) {
        viewModel.refreshProtection();
        return kotlin.Unit.INSTANCE;
    }
}
