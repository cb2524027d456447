/*
 * A click or select action over two captured values, picked by kind. Kind 12: an action
 * button's click (the label's string, then the click). Kind 13: a choice row's select marks its
 * value in the list's state holder. Kind 14: a choice row's click hands its value to the click.
 * Kind 3: a tile's ring shows while high contrast or the ring hold (the two animated values) is up.
 * Kind 6: the coin-mode card's button: the card starts waiting, and the action gets the waiting
 * state (to clear it when the request is answered).
 */
package app.actions;

import C.e1;
import C.h0_2;

public final class TwoValueAction implements m3.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public TwoValueAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 3:
                return app.wallpaper.TileContent.readFloat((e1) first) > 0f || app.wallpaper.TileContent.readFloat((e1) second) > 0f;
            case 6:
                ((h0_2) second).setValue(Boolean.TRUE);
                ((m3.c_2) first).a(second);
                break;
            case 12:
                ((m3.a_2) second).b();
                break;
            case 13:
                ((h0_2) second).setValue(first);
                break;
            case 14:
                ((m3.c_2) second).a(first);
                break;
            default:
                throw new IllegalStateException("TwoValueAction kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
