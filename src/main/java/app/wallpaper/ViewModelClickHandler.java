/*
 * Wraps a string callback so that the captured home menu is dismissed before the key is passed on;
 * both kinds do exactly this.
 */
package app.wallpaper;

public final class ViewModelClickHandler implements m3.c_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ m3.c_2 callback;
    public final /* synthetic */ app.home.HomeViewModel viewModel;
    public final /* synthetic */ home.HomeTarget source;

    public /* synthetic */ ViewModelClickHandler(m3.c_2 callback, app.home.HomeViewModel viewModel, home.HomeTarget source, int i) {
        this.kind = i;
        this.callback = callback;
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override // m3.c_2
    public final Object a(Object value) {
        switch (this.kind) {
            case 0:
                String key = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "it");
                // The menu for source is closed first, so the callback runs after the dismissal.
                // The callback's return value is ignored.
                HomeMenu.dismiss(this.viewModel, this.source);
                this.callback.a(key);
                break;
            default:
                String key2 = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key2, "it");
                HomeMenu.dismiss(this.viewModel, this.source);
                this.callback.a(key2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
