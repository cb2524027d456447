/*
 * Adapts a two-argument callback into GroupPanel.show, using the captured name, options and
 * listener plus the composer cast from the first argument.
 */
package app.wallpaper;

public final class GroupDispatcher implements m3.e_2 {
    public final int mode;
    public final String name;
    public final O.m_2 options;
    public final G2.a_2 listener;

    public GroupDispatcher(String name, O.m_2 options, G2.a_2 listener, int line, int kind) {
        this.mode = kind;
        this.name = name;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public Object f(Object arg1, Object arg2) {
        // Both arms make the same call with the same mask C.b_2.B(1), so the kind given to the
        // constructor does not change the result.
        switch (mode) {
            case 0:
                C.u_2 composer = (C.u_2) arg1;
                int i = ((Integer) arg2).intValue();
                int j = C.b_2.B(1);
                app.wallpaper.GroupPanel.show(name, options, listener, composer, j);
                break;
            default:
                C.u_2 panelComposer = (C.u_2) arg1;
                int k = ((Integer) arg2).intValue();
                int m = C.b_2.B(1);
                app.wallpaper.GroupPanel.show(name, options, listener, panelComposer, m);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
