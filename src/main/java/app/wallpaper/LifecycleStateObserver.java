/*
 * Follows a lifecycle for a screen (kind 0, EffectLambda kind 5): state holds whether it is
 * resumed, and the count goes up at each resume.
 */
package app.wallpaper;

import androidx.lifecycle.Lifecycle;

public final class LifecycleStateObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final C.h0_2 state;
    public final int kind;
    public final C.n0_2 resumes;

    public LifecycleStateObserver(C.h0_2 state, int kind, C.n0_2 resumes) {
        this.state = state;
        this.kind = kind;
        this.resumes = resumes;
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) resumes.setIntValue(resumes.getIntValue() + 1);
        Lifecycle.Event real = Lifecycle.Event.values()[event.ordinal()];
        if (event != androidx.lifecycle.Lifecycle.Event.ON_ANY) state.setValue(real.getTargetState().isAtLeast(Lifecycle.State.RESUMED));
    }
}
