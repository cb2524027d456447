/*
 * Stands for androidx.compose.ui.focus.FocusProperties under its R8 name: e = canFocus, a = exit.
 * The focusProperties modifier records its block; the composer's focus handling runs it on one of
 * these to learn whether a node may take focus and where focus may go.
 */
package T;

public class n_2 {
    public boolean canFocus = true;
    public t_2 enter;
    public t_2 exit;

    public void e(boolean canFocus) { this.canFocus = canFocus; }

    public void a(t_2 exit) { this.exit = exit; }
}
