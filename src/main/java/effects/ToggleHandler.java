/*
 * The coin-mode card's effect, run again when the card's visibility or its waiting flag changes:
 * while the card is shown, focus goes to its action button (the requester handed to it).
 */
package effects;

public final class ToggleHandler implements m3.e_2 {
    public final boolean visible;
    public final T.t_2 requester;

    public ToggleHandler(boolean visible, T.t_2 requester, Object completion, int kind) {
        this.visible = visible;
        this.requester = requester;
    }

    @Override
    public Object f(Object scope, Object completion) {
        if (visible) {
            requester.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
