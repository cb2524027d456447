/*
 * Handles up (19) and down (20) key events for a scrollable view by launching an OffsetAnimation
 * in scope at the given speed. Other keys return FALSE and are left unhandled.
 */
package app.personalize;

import C.n0_2;

import app.sound.SoundEffects;
import app.system.UiSound;

import android.view.KeyEvent;

public final class VerticalKeyHandler implements m3.c_2 {
    public final n.U_2 scrollState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final float speed;

    public VerticalKeyHandler(n.U_2 scrollState, kotlinx.coroutines.CoroutineScope scope, float speed) {
        this.scrollState = scrollState;
        this.scope = scope;
        this.speed = speed;
    }

    @Override
    public final Object a(Object o) {
        KeyEvent keyEvent = ((e0.b_2) o).a;
        n.U_2 state = this.scrollState;
        n0_2 position = state.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "e");
        int keyCode = keyEvent.getKeyCode();
        boolean down = false;
        if (keyCode != 19) {
            if (keyCode != 20) {
                return Boolean.FALSE;
            }
            down = true;
        }
        // Consume the key only while there is room to scroll in that direction.
        if (!down ? position.h() > 0 : position.h() < state.d.h()) {
            // The move sound and the animation start only when C returns 2, but the other phase is
            // still consumed.
            if (O2.e_2.C(keyEvent) == 2) {
                UiSound sound = UiSound.Move;
                SoundEffects.play(SoundEffects.player, sound);
                x3.C_2.q(this.scope, null, new OffsetAnimation(state, down, this.speed, null), 3);
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
