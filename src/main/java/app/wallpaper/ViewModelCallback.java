/*
 * One-value callbacks of the home's dialogs on HomeViewModel: kind 1, the picker's choice (a
 * hidden app) is shown again; kind 2, the system dialog's tab choice opens that tab; kind 4, the
 * kids home's coin row: the lock chosen opens the quiz panel over the home and none closes it
 * (onPanelVisible). Kind 0 (the lock dialog's action) and 3 (the system dialog's selection) do
 * nothing.
 */
package app.wallpaper;

import app.apps.AppEntry;
import app.home.HomeViewModel;
import app.home.SystemPage;
import app.home.SystemTab;
import kotlin.jvm.functions.Function1;

public final class ViewModelCallback implements Function1<Object, Object>, fn.Callback {
    private final Object vm;
    private final int kind;

    public ViewModelCallback(Object vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1 && value instanceof AppEntry) {
            ((HomeViewModel) vm).unhideApp(((AppEntry) value).key());
        } else if (kind == 2 && value instanceof SystemTab) {
            ((HomeViewModel) vm).pageState.setValue(new SystemPage((SystemTab) value));
        } else if (kind == 4) {
            ((HomeViewModel) vm).onPanelVisible(value != null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
