/*
 * Holds a callback with two kinds that both forward to next. Kind 0 turns left and right key
 * events into steps of +1 or -1 and reports whether the key was handled. The default wraps an
 * entry in an M.e_2 with a newly numbered id.
 */
package app.personalize;

import android.view.KeyEvent;

public final class KeyHandler implements m3.c_2 {
    public final int kind;
    public final m3.c_2 next;

    public KeyHandler(m3.c_2 action, int kind) {
        this.kind = kind;
        this.next = action;
    }

    @Override
    public final Object a(Object o) {
        Boolean bool;
        switch (this.kind) {
            case 0:
                KeyEvent keyEvent = ((e0.b_2) o).a;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "e");
                int keyCode = keyEvent.getKeyCode();
                // Left/right keys step the value by one.
                if (keyCode == 21 || keyCode == 22) {
                    // The step is sent only when C returns 2, yet both key phases return TRUE, so
                    // the other phase is consumed without a second step.
                    if (O2.e_2.C(keyEvent) == 2) {
                        this.next.a(keyCode == 22 ? 1 : -1);
                    }
                    bool = Boolean.TRUE;
                } else {
                    bool = Boolean.FALSE;
                }
                return bool;
            default:
                M.l_2 entry = (M.l_2) o;
                long id;
                // The counter is read and incremented under the lock on M.o_2.c, so concurrent
                // calls never get the same id.
                synchronized (M.o_2.c) {
                    id = M.o_2.e;
                    M.o_2.e = 1 + id;
                }
                return new M.e_2(id, entry, this.next);
        }
    }
}
