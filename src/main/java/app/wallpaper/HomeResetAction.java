/*
 * Runs one of several no-argument actions against a shared HomeViewModel, chosen by the integer
 * fixed at construction. Most cases move the model's pendingAction to Loading, Loaded or Idle and
 * return the common kotlin.Unit.INSTANCE value. One case reloads changed packages, one returns lastTick.h(),
 * and any other kind builds a snapshot array.
 */
package app.wallpaper;

import app.coins.AerialSettingsStore;
import app.coins.RestrictionStore;
import app.home.HomeViewModel;
import app.home.Idle;
import app.home.Loaded;
import app.home.Loading;
import app.logging.Log2;

public final class HomeResetAction implements m3.a_2 {
    // Selects which action this instance runs
    public final int kind;
    public final HomeViewModel state;

    /**
     * kind is not range-checked: values 0 through 6 pick the matching case, while 7, -1 or any
     * other number falls through to the snapshot branch.
     */
    public HomeResetAction(HomeViewModel state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object b() {
        Object value;
        switch(this.kind) {
            case 6:
                value = Loaded.INSTANCE;
                this.state.pendingAction.setValue(value);
                value = kotlin.Unit.INSTANCE;
                return value;
            case 5:
                value = Loaded.INSTANCE;
                this.state.pendingAction.setValue(value);
                value = kotlin.Unit.INSTANCE;
                return value;
            case 4:
                // Restrictions are suspended first, so suspendMode has already returned by the
                // time pendingAction becomes Idle.
                RestrictionStore.suspendMode();
                this.state.pendingAction.setValue(Idle.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                Log2.d("custom icons changed; reloading Home");
                this.state.refreshChangedPackages();
                value = kotlin.Unit.INSTANCE;
                return value;
            case 2:
                this.state.pendingAction.setValue(Idle.INSTANCE);
                value = kotlin.Unit.INSTANCE;
                return value;
            case 1:
                Loading loading = Loading.INSTANCE;
                this.state.pendingAction.setValue(loading);
                value = kotlin.Unit.INSTANCE;
                return value;
            case 0:
                // This is the only case that returns a value taken from the model instead of
                // kotlin.Unit.INSTANCE; the result comes straight from lastTick.h().
                return this.state.lastTick.h();
            default:
                // Current restriction and aerial settings together with whether Home is loaded
                return kotlin.collections.CollectionsKt.listOf(new Object[]{
                        RestrictionStore.isEnabled(),
                        RestrictionStore.isLocked(),
                        RestrictionStore.getAllowList(),
                        RestrictionStore.getProfileName(),
                        RestrictionStore.getBlockList(),
                        RestrictionStore.isActive(),
                        kotlin.jvm.internal.Intrinsics.areEqual(this.state.getPendingAction(), Loaded.INSTANCE),
                        AerialSettingsStore.getSettings()});
        }
    }
}
