/*
 * Callback that returns the home screen to Idle and then runs a follow-up action. Variants 0, 1, 2
 * and the default all perform the same two steps in the same order, so the variant value does not
 * change behavior.
 */
package app.wallpaper;

import app.home.HomeViewModel;
import app.home.Idle;

// Resets the screen state to idle, then runs the callback.
public final class ResetAndInvoke implements m3.a_2 {
    public final int variant;
    public final HomeViewModel state;
    public final m3.a_2 onDone;

    public ResetAndInvoke(HomeViewModel state, m3.a_2 onDone, int variant) {
        this.variant = variant;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object b() {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                Idle idle = Idle.INSTANCE;
                // The screen state is set to Idle before onDone runs, so any read of it inside
                // onDone already finds Idle. If onDone throws, the reset has still happened.
                this.state.screen.setValue(idle);
                this.onDone.b();
                break;
            }
            case 1: {
                Idle idle = Idle.INSTANCE;
                this.state.screen.setValue(idle);
                this.onDone.b();
                break;
            }
            case 2: {
                Idle idle = Idle.INSTANCE;
                this.state.screen.setValue(idle);
                this.onDone.b();
                break;
            }
            default: {
                Idle idle = Idle.INSTANCE;
                this.state.screen.setValue(idle);
                this.onDone.b();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
