// androidx.compose.ui.focus.FocusRequester (see T.t_2) under a name the decompiled files use; the Dispatch names form one line of subclasses and the outlines make the last (app.state.Dispatch), so one requester fits every Dispatch parameter.
package app.state;

public class Dispatch extends input.Dispatch {
    /** requestFocus. */
    public boolean trigger() {
        return requestFocus();
    }
}
