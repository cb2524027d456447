/*
 * Moves the home screen to its next UI state for one dock-setup step and records the dock choice
 * in the shared dockFlag. The step chosen at construction decides which state gets published to
 * the view model's uiState. A final step leads either to verification or to completion.
 */
package app.wallpaper;

import app.coins.AerialSettingsStore;
import app.functions.Supplier;
import app.home.DoneState;
import app.home.HomeViewModel;
import app.home.ProgressState;
import app.home.ReadyState;
import app.home.VerifyState;
import kotlin.Unit;
import app.state.MutableState;

public final class DockSetupAction implements Supplier {
    public final int step;
    public final HomeViewModel uiState;
    public final MutableState dockFlag;

    public DockSetupAction(HomeViewModel uiState, MutableState dockFlag, int step) {
        this.step = step;
        this.uiState = uiState;
        this.dockFlag = dockFlag;
    }

    @Override
    public final Object invoke() {
        // Step 0 shows progress, step 1 shows the ready state, and any other value is the final
        // step.
        switch (this.step) {
            case 0:
                MutableState dockFlag = this.dockFlag;
                Boolean verbose = true;
                // Case 0 stores a Boolean here while the other cases store the string "dock", so
                // readers of dockFlag must accept either type.
                dockFlag.setValue(verbose);
                ProgressState prompt = new ProgressState(null, 7);
                this.uiState.uiState.setValue(prompt);
                return Unit.INSTANCE;
            case 1:
                MutableState dockFlag2 = this.dockFlag;
                dockFlag2.setValue("dock");
                ReadyState state = ReadyState.INSTANCE;
                this.uiState.uiState.setValue(state);
                return Unit.INSTANCE;
            default:
                this.dockFlag.setValue("dock");
                // When unlocked, the VerifyState carries a HomeResetAction built with step 1, to
                // run once verification finishes. Otherwise the flow ends directly in DoneState.
                if (AerialSettingsStore.isUnlocked()) {
                    Object queue = this.uiState;
                    HomeResetAction after = new HomeResetAction((HomeViewModel) queue, 1);
                    VerifyState verify = new VerifyState(UnlockAction.Verify, after);
                    ((HomeViewModel) queue).uiState.setValue(verify);
                } else {
                    DoneState done = DoneState.INSTANCE;
                    this.uiState.uiState.setValue(done);
                }
                return Unit.INSTANCE;
        }
    }
}
