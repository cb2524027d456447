/*
 * Adapts a two-argument callback into one call of HomeScreen.SettingsContent. It forwards the five
 * values captured at construction together with the composer cast from the first argument.
 */
package app.wallpaper;

public final class ActionInvoker implements m3.e_2 {
    public final boolean enabled;
    public final boolean tracked;
    public final m3.a_2 primary;
    public final m3.a_2 secondary;
    public final O.m_2 callback;

    public ActionInvoker(boolean enabled, boolean tracked, m3.a_2 primary, m3.a_2 secondary, O.m_2 callback, int unusedMask) {
        this.enabled = enabled;
        this.tracked = tracked;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
    }

    @Override
    public Object f(Object p1, Object p2) {
        C.u_2 composer = (C.u_2) p1;
        int ignoredChange = ((Integer) p2).intValue();
        // The mask passed on is always C.b_2.B of the same constant, so it does not depend on the
        // second argument.
        int mask = C.b_2.B(0x6001);
        app.wallpaper.HomeScreen.SettingsContent(enabled, tracked, primary, secondary, callback, composer, mask);
        return kotlin.Unit.INSTANCE;
    }
}
