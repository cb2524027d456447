/*
 * Adapts a two-argument composable callback into a settings row, with kind choosing between a
 * plain row and a focusable row. The two constructors fill item and extra with different types.
 * The casts in f rely on kind matching the constructor used: kinds 0 and 1 come from the first,
 * kind 2 from the second.
 */
package app.personalize;

import app.screens.PagesKt;
import app.theme.RowIcon;

public final class SettingsItemContent implements m3.e_2 {
    public final int kind;
    public final RowIcon source;
    public final String title;
    /**
     * Typed as Object because it holds a String for kinds 0 and 1 and a T.t_2 for kind 2; a
     * constructor and kind that disagree fail at the cast in f.
     */
    public final Object item;
    public final Object extra;
    public final m3.a_2 onClick;
    public final int flags;

    /**
     * Pass kind 0 or 1 here; kind 2 with these String and Boolean values would fail the casts in
     * the default branch.
     */
    public SettingsItemContent(RowIcon source, String title, String item, Boolean extra, m3.a_2 onClick, int mask, int flags, int kind) {
        this.kind = kind;
        this.source = source;
        this.title = title;
        this.item = item;
        this.extra = extra;
        this.onClick = onClick;
        this.flags = flags;
    }

    public SettingsItemContent(RowIcon source, String title, T.t_2 item, O.m_2 extra, m3.a_2 onClick, int flags) {
        kind = 2;
        this.source = source;
        this.title = title;
        this.item = item;
        this.extra = extra;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
            {
                String item = (String) this.item;
                Boolean extra = (Boolean) this.extra;
                C.u_2 composer = (C.u_2) arg1;
                ((Integer) arg2).getClass();
                // Kinds 0 and 1 take the same path: both pass B(7) and pass flags on unchanged.
                int bits = C.b_2.B(7);
                PagesKt.settingsRow(source, title, item, extra, onClick, composer, bits, flags);
                break;
            }
            case 1:
            {
                String item = (String) this.item;
                Boolean extra = (Boolean) this.extra;
                C.u_2 composer = (C.u_2) arg1;
                ((Integer) arg2).getClass();
                int bits = C.b_2.B(7);
                PagesKt.settingsRow(source, title, item, extra, onClick, composer, bits, flags);
                break;
            }
            default:
            {
                T.t_2 item = (T.t_2) this.item;
                O.m_2 extra = (O.m_2) this.extra;
                C.u_2 composer = (C.u_2) arg1;
                ((Integer) arg2).getClass();
                // flags is passed to B with bit 0 forced on, so flags of 6 give B(7), the same as
                // the other kinds.
                int bits = C.b_2.B(flags | 1);
                PagesKt.focusableSettingsRow(source, title, item, extra, onClick, composer, bits);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
