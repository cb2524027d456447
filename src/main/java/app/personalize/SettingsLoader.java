/*
 * Holds six suspendable jobs over one HomeViewModel, selected by kind, that read through the view
 * model's app context. f rebuilds the job via l on the given continuation and runs o with unit as
 * the starting result. Kind 0 schedules an update, kind 1 returns a pair of display scale and an
 * app flag, kinds 2 and 4 return device details, kind 3 refreshes the profile store and the
 * default returns the loaded profile.
 */
package app.personalize;

import app.base.AppFlags;
import app.home.HomeViewModel;
import app.profile.ProfileStore;
import app.system.DeviceInfo;

public final class SettingsLoader extends e3.i_2 implements m3.e_2 {
    public final int kind;
    /**
     * Shared by every kind; kind 0 calls it directly and the others use only its app context.
     */
    public final HomeViewModel viewModel;

    public SettingsLoader(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((SettingsLoader) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
            case 1:
                return ((SettingsLoader) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
            case 2:
                return ((SettingsLoader) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
            case 3:
                return ((SettingsLoader) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
            case 4:
                return ((SettingsLoader) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
            default:
                return ((SettingsLoader) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        switch (this.kind) {
            case 0:
                return new SettingsLoader(this.viewModel, continuation, 0);
            case 1:
                return new SettingsLoader(this.viewModel, continuation, 1);
            case 2:
                return new SettingsLoader(this.viewModel, continuation, 2);
            case 3:
                return new SettingsLoader(this.viewModel, continuation, 3);
            case 4:
                return new SettingsLoader(this.viewModel, continuation, 4);
            default:
                return new SettingsLoader(this.viewModel, continuation, 5);
        }
    }

    @Override
    public final Object o(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                O2.c_2.h0(result);
                homeViewModel.scheduleUpdate();
                return unit;
            case 1:
                O2.c_2.h0(result);
                // true is passed straight to getScale; the pair keeps scale first and flag second,
                // and callers must read it in that order.
                Float scale = DeviceInfo.getScale(homeViewModel.getAppContext(), true);
                Boolean flag = AppFlags.readFlag();
                return new kotlin.Pair(scale, flag);
            case 2:
                O2.c_2.h0(result);
                // Kinds 2 and 4 run the same lookup and differ only in their kind number.
                return DeviceInfo.getDetails(homeViewModel.getAppContext());
            case 3:
                O2.c_2.h0(result);
                ProfileStore.INSTANCE.refresh(homeViewModel.getAppContext());
                // Returns unit; the refreshed data is reached through ProfileStore, not through
                // this result.
                return unit;
            case 4:
                O2.c_2.h0(result);
                return DeviceInfo.getDetails(homeViewModel.getAppContext());
            default:
                O2.c_2.h0(result);
                return ProfileStore.INSTANCE.load(homeViewModel.getAppContext());
        }
    }
}
