/* Closes the kids home's prompt card (kind 2): the face goes back to no overlay. */
package app.wallpaper;

import app.home.HomeViewModel;

public final class PromptCommand implements fn.Thunk {
    public final HomeViewModel vm;
    public final int kind;

    public PromptCommand(HomeViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object run() {
        vm.closeOverlay();
        return kotlin.Unit.INSTANCE;
    }
}
