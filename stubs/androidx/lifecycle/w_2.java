// androidx.lifecycle's LifecycleRegistry under its obfuscated name: a adds an observer, f removes it.
// The app casts its owners' lifecycle to this; of() lets any real lifecycle through (an activity's
// registry, the headless host's), handing every call on to it.
package androidx.lifecycle;

public class w_2 extends Lifecycle {
    private final Lifecycle lifecycle;

    public w_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public static w_2 of(Lifecycle lifecycle) {
        return lifecycle instanceof w_2 ? (w_2) lifecycle : new w_2(lifecycle);
    }

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public final void f(LifecycleObserver observer) {
        removeObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return lifecycle.getCurrentState();
    }
}
