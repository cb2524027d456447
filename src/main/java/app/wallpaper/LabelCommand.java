/*
 * The kids home's sun item: while restrictions are on it tells the rate line (label), otherwise
 * the coin title (detail), as the view model's message.
 */
package app.wallpaper;

import app.home.HomeViewModel;
import app.theme.MessageIcon;

public final class LabelCommand implements fn.Thunk {
    public final boolean restricted;
    public final HomeViewModel vm;
    public final String label;
    public final String detail;

    public LabelCommand(boolean restricted, HomeViewModel vm, String label, String detail) {
        this.restricted = restricted;
        this.vm = vm;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public Object run() {
        vm.showMessage(MessageIcon.Sun, restricted ? label : detail);
        return kotlin.Unit.INSTANCE;
    }
}
