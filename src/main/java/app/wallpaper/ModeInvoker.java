/*
 * Forwards a two-argument callback to one of two renderers, chosen by the kind given at
 * construction. Kind 0 calls HomeScreen.SettingRow, and any other kind calls ModePanel.show, both
 * with the same captured values.
 */
package app.wallpaper;

public final class ModeInvoker implements m3.e_2 {
    public final int mode;
    public final int index;
    public final String text;
    public final m3.c_2 action;
    public final boolean flag;
    public final K.d_2 data;
    public final int offset;
    public final int limit;

    public ModeInvoker(int index, String text, m3.c_2 action, boolean flag, K.d_2 data, int offset, int limit, int kind) {
        this.mode = kind;
        this.index = index;
        this.text = text;
        this.action = action;
        this.flag = flag;
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public Object f(Object arg1, Object arg2) {
        switch (mode) {
            case 0:
                C.u_2 composer = (C.u_2) arg1;
                int i = ((Integer) arg2).intValue();
                // The mask forwarded is offset with its lowest bit set, passed through C.b_2.B:
                // offset 6 gives B(7), and offset 7 also gives B(7).
                int j = C.b_2.B(offset | 1);
                app.wallpaper.HomeScreen.SettingRow(index, text, action, flag, data, composer, j, limit);
                break;
            default:
                C.u_2 panelComposer = (C.u_2) arg1;
                int k = ((Integer) arg2).intValue();
                int m = C.b_2.B(offset | 1);
                // This takes the same inputs as case 0, and limit is passed unchanged here too.
                app.modes.ModePanel.show(index, text, action, flag, data, panelComposer, m, limit);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
