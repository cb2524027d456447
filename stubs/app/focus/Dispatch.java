/* Stands for androidx.compose.ui.focus.FocusRequester under a readable alias name (see T.t_2). */
package app.focus;

public class Dispatch extends ui.focus.Dispatch {
    public static final Dispatch cancel = new Dispatch();
}
