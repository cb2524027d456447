/* Stands for androidx.compose.ui.focus.FocusProperties under a readable alias name (see T.n_2). */
package app.focus;

public class FocusProperties extends T.n_2 {
    public void setEnter(T.t_2 enter) { this.enter = enter; }

    public void setExit(T.t_2 exit) { this.exit = exit; }

    public void setCanFocus(boolean canFocus) { this.canFocus = canFocus; }
}
