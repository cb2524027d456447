// androidx.lifecycle's LifecycleRegistry under its obfuscated name: a adds an observer, f removes it.
// The app casts its owners' lifecycle to this, so a host whose lifecycle reaches that code keeps a
// w_2 as its registry.
package androidx.lifecycle;

public class w_2 extends LifecycleRegistry {
    public w_2(LifecycleOwner owner) {
        super(owner);
    }

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public final void f(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
