/*
 * What runs once the PIN pad is done for a home action (ViewModelActions): 4 leaves kids mode
 * (the parent takes over until it is started again, as the phone's /api/kids/leave), 5 after a
 * new PIN and 6 after the unlock set kids mode up, which the parent does from the phone: the
 * pairing page opens. Verify is the PIN pad's purpose for a check (DockSetupAction).
 */
package app.wallpaper;

import app.coins.RestrictionStore;
import app.home.HomeViewModel;

public final class UnlockAction implements m3.a_2 {
    public static final app.coroutine.UnlockAction Verify = app.coroutine.UnlockAction.Verify;

    public final HomeViewModel viewModel;
    public final int kind;

    public UnlockAction(HomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object b() {
        viewModel.pinRequest.setValue(null);
        if (kind == 4) {
            RestrictionStore.suspend();
            kids.GuardController.scheduleTick();
        } else {
            viewModel.openParentConnect();
        }
        return kotlin.Unit.INSTANCE;
    }
}
