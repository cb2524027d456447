/*
 * Supplier that, each time it is called, tops up the wallet for its stored step id, then schedules
 * a guard tick, and returns Unit.
 */
package app.wallpaper;

import app.coins.RestrictionStore;
import app.function.Supplier;
import kotlin.Unit;
import kids.GuardController;

public final class SetupStepAction implements Supplier {
    public final int stepId;

    public SetupStepAction(final int stepId) {
        this.stepId = stepId;
    }

    @Override
    public final Object get() {
        RestrictionStore.topUpWallet(this.stepId);
        GuardController.scheduleTick();
        return Unit.INSTANCE;
    }
}
