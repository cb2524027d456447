/*
 * Maps a numeric kind to one navigation step on the home view model, run when the action fires.
 * Most kinds write a single value into pendingAction: an Idle, Loading, Status or Dismiss
 * singleton, a new Overlay, or a Navigate to a page. A few first update the aerial or restriction
 * stores, one changes the boot target, and one hands off to the refresher. Several kinds share the
 * same outcome, so the kind each caller passes decides the step.
 */
package app.personalize;

import app.coins.AerialSettingsStore;
import app.coins.RestrictionStore;
import app.home.Dismiss;
import app.home.HomeViewModel;
import app.home.Idle;
import app.home.Loading;
import app.home.Navigate;
import app.home.Overlay;
import app.home.OverlayTab;
import app.home.Page;
import app.home.Status;

public final class NavigationAction implements m3.a_2 {
    public final int kind;
    public final HomeViewModel viewModel;

    public NavigationAction(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        // Values used by several cases are read once here; each case uses only the ones it needs.
        Page inputSettings = Page.InputSettings;
        Loading loading = Loading.INSTANCE;
        Page update = Page.Update;
        Page main = Page.Main;
        Idle idle = Idle.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HomeViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
            {
                boolean initialized = RestrictionStore.initialized;
                // Restrictions are refreshed before the home state is set back to Idle.
                RestrictionStore.refresh();
                viewModel.pendingAction.setValue(idle);
                return unit;
            }
            case 1:
            {
                Overlay overlay = new Overlay();
                viewModel.pendingAction.setValue(overlay);
                return unit;
            }
            case 2:
                viewModel.pendingAction.setValue(loading);
                return unit;
            case 3:
            {
                // Kinds 3 and 9 both navigate to InputSettings with 6, and kinds 8, 10 and 11 to
                // Main with 6; only kinds 6 and 20 pass a different second argument.
                Navigate navigate = new Navigate(inputSettings, 6);
                viewModel.pendingAction.setValue(navigate);
                return unit;
            }
            case 4:
            {
                Navigate navigate = new Navigate(Page.Setup, 6);
                viewModel.pendingAction.setValue(navigate);
                return unit;
            }
            case 5:
            {
                Navigate navigate = new Navigate(update, 6);
                viewModel.pendingAction.setValue(navigate);
                return unit;
            }
            case 6:
            {
                Navigate navigate = new Navigate(Page.Inputs, 4);
                viewModel.pendingAction.setValue(navigate);
                return unit;
            }
            case 7:
                // Only this kind bypasses pendingAction, passing two nulls and 3 to setBootTarget.
                HomeViewModel.setBootTarget(viewModel, null, null, 3);
                return unit;
            case 8:
            {
                Navigate navigate = new Navigate(main, 6);
                viewModel.pendingAction.setValue(navigate);
                return unit;
            }
            case 9:
            {
                Navigate navigate = new Navigate(inputSettings, 6);
                viewModel.pendingAction.setValue(navigate);
                return unit;
            }
            case 10:
            {
                Navigate navigate = new Navigate(main, 6);
                viewModel.pendingAction.setValue(navigate);
                return unit;
            }
            case 11:
            {
                Navigate navigate = new Navigate(main, 6);
                viewModel.pendingAction.setValue(navigate);
                return unit;
            }
            case 12:
                // Kind 12 returns whatever refresher.run() returns rather than kotlin.Unit.INSTANCE.
                return viewModel.refresher.run();
            case 13:
            {
                Status status = Status.INSTANCE;
                viewModel.pendingAction.setValue(status);
                return unit;
            }
            case 14:
                viewModel.pendingAction.setValue(idle);
                return unit;
            case 15:
                viewModel.pendingAction.setValue(idle);
                return unit;
            case 16:
                viewModel.pendingAction.setValue(loading);
                return unit;
            case 17:
            {
                Overlay overlay = new Overlay();
                viewModel.pendingAction.setValue(overlay);
                return unit;
            }
            case 18:
                viewModel.pendingAction.setValue(idle);
                return unit;
            case 19:
            {
                // Only this kind opens the overlay on a named tab; the others use the no-argument
                // Overlay.
                Overlay overlay = new Overlay(OverlayTab.HiddenApps);
                viewModel.pendingAction.setValue(overlay);
                return unit;
            }
            case 20:
            {
                Navigate navigate = new Navigate(main, 2);
                viewModel.pendingAction.setValue(navigate);
                return unit;
            }
            case 21:
                // The Dismiss step of kind 26 is handed to requestUnlock rather than applied here,
                // so requestUnlock decides when it runs.
                viewModel.requestUnlock(new NavigationAction(viewModel, 26));
                return unit;
            case 22:
            {
                Navigate navigate = new Navigate(update, 6);
                viewModel.pendingAction.setValue(navigate);
                return unit;
            }
            case 23:
                viewModel.pendingAction.setValue(idle);
                return unit;
            case 24:
            {
                Overlay overlay = new Overlay();
                viewModel.pendingAction.setValue(overlay);
                return unit;
            }
            case 25:
            {
                // AerialSettingsStore.update gets null and false, and the restriction store is set
                // inactive, before a plain Overlay is requested.
                AerialSettingsStore.update(null, false);
                boolean initialized = RestrictionStore.initialized;
                RestrictionStore.setActive(false);
                Overlay overlay = new Overlay();
                viewModel.pendingAction.setValue(overlay);
                return unit;
            }
            case 26:
            {
                Dismiss dismiss = Dismiss.INSTANCE;
                viewModel.pendingAction.setValue(dismiss);
                return unit;
            }
            case 27:
            {
                AerialSettingsStore store = AerialSettingsStore.INSTANCE;
                // Unlike kind 25, this only disables the aerial store and leaves restrictions as
                // they are.
                AerialSettingsStore.setEnabled(false);
                Overlay overlay = new Overlay();
                viewModel.pendingAction.setValue(overlay);
                return unit;
            }
            case 28:
                viewModel.pendingAction.setValue(idle);
                return unit;
            default:
                // Kinds above 28 and negative kinds fall back to Idle, the same as 14, 15, 18, 23
                // and 28.
                viewModel.pendingAction.setValue(idle);
                return unit;
        }
    }
}
