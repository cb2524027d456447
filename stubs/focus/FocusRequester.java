/* Stands for androidx.compose.ui.focus.FocusRequester under a readable alias name (see T.t_2). */
package focus;

public class FocusRequester extends T.t_2 {
    public static void requestFocus(T.t_2 requester) {
        requester.requestFocus();
    }
}
