/* Stands for androidx.compose.ui.focus.FocusInvalidationManager under its R8 name: a = the focus
 * owner, c = focus targets and d = focus event nodes to invalidate, e = whether a pass is pending.
 * Headless no focus nodes are invalidated through it; the composer keeps focus itself. */
package T;

public class g_2 {
    public final m_2 a;
    public final i.F_2 c = new i.F_2();
    public final i.F_2 d = new i.F_2();
    public boolean e;

    public g_2(m_2 owner) { this.a = owner; }
}
