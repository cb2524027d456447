/*
 * Adapts a two-argument callback into FlagPanel.show, passing the captured title, enabled flag and
 * callback together with the composer cast from the first argument.
 */
package app.wallpaper;

public final class FlagDispatcher implements m3.e_2 {
    public final int mode;
    public final String title;
    public final boolean enabled;
    public final l.c_2 callback;

    public FlagDispatcher(String title, boolean enabled, l.c_2 callback, int line, int kind) {
        this.mode = kind;
        this.title = title;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public Object f(Object arg1, Object arg2) {
        // Either kind reaches the same FlagPanel.show call with the mask C.b_2.B(513), so kind
        // picks only the arm; the unboxed second argument does not affect the call.
        switch (mode) {
            case 0:
                C.u_2 composer = (C.u_2) arg1;
                int i = ((Integer) arg2).intValue();
                int j = C.b_2.B(513);
                app.wallpaper.FlagPanel.show(title, enabled, callback, composer, j);
                break;
            default:
                C.u_2 panelComposer = (C.u_2) arg1;
                int k = ((Integer) arg2).intValue();
                int m = C.b_2.B(513);
                app.wallpaper.FlagPanel.show(title, enabled, callback, panelComposer, m);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
