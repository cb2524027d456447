/*
 * Keys on a focused home tile (TileContent.Tile's onKeyEvent; true consumes). Confirm (centre,
 * Enter, numpad Enter) clicks the tile when released; held until the key repeats, it long-presses
 * once (the tile menu) and the release then clicks nothing. Other keys pass on.
 */
package app.wallpaper;

import android.view.KeyEvent;

public final class TileKeyHandler implements m3.c_2 {
    private final m3.c_2 onLongPress;
    private final m3.c_2 onClick;
    private boolean longPressed;
    /** A confirm went down on this tile (a release whose press another handler took clicks nothing). */
    private boolean pressed;

    public TileKeyHandler(T.j_2 focusManager, m3.c_2 onLongPress, kotlinx.coroutines.CoroutineScope scope, m3.c_2 onClick, boolean reduceMotion,
            l.c_2 dragAnim, l.c_2 scale, l.c_2 lift, C.h0_2 dragged, C.h0_2 focusRequester, C.h0_2 isFocused,
            C.h0_2 hovered, C.h0_2 focusProperties) {
        this.onLongPress = onLongPress;
        this.onClick = onClick;
    }

    @Override
    public Object a(Object o) {
        KeyEvent event = ((e0.b_2) o).a;
        int code = event.getKeyCode();
        if (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER
                && code != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getRepeatCount() == 0) {
                longPressed = false;
                pressed = true;
            } else if (!longPressed) {
                longPressed = true;
                if (onLongPress != null) onLongPress.a(null);
            }
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (pressed && !longPressed && onClick != null) onClick.a(null);
            longPressed = false;
            pressed = false;
            return true;
        }
        return false;
    }
}
