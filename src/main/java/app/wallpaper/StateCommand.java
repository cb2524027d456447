/*
 * The kids home's bottom bar: the bag item (kind 1) opens the prompt card (viewmodel.PromptOverlay),
 * the shield item (kind 2) the info card (viewmodel.InfoOverlay). opened keeps which one it was.
 */
package app.wallpaper;

import app.home.HomeViewModel;

public final class StateCommand implements fn.Thunk {
    public final HomeViewModel vm;
    public final C.h0_2 opened;
    public final int kind;

    public StateCommand(HomeViewModel vm, C.h0_2 opened, int kind) {
        this.vm = vm;
        this.opened = opened;
        this.kind = kind;
    }

    @Override
    public Object run() {
        opened.setValue(kind);
        vm.showOverlay(kind == 1 ? viewmodel.PromptOverlay.INSTANCE : viewmodel.InfoOverlay.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
