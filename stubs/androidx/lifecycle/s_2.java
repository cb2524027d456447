// androidx.lifecycle's LifecycleEventObserver under its obfuscated name: the real callback hands on
// to d(owner, event).
package androidx.lifecycle;

public interface s_2 extends LifecycleEventObserver {
    void d(LifecycleOwner owner, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        d(source, event);
    }
}
