/* Removes a lifecycle observer when its DisposableEffect leaves (kind 1: EffectLambda kind 5). */
package app.wallpaper;

import androidx.lifecycle.LifecycleObserver;

/**
 * The kind field is stored but not read; dispose depends only on the registry and the observer it
 * was built with.
 */
public final class ObserverDisposable implements app.state.DisposeHandle {
    public final androidx.lifecycle.LifecycleRegistry lifecycle;
    public final int kind;
    public final LifecycleObserver observer;

    public ObserverDisposable(androidx.lifecycle.LifecycleRegistry lifecycle, int kind, LifecycleObserver observer) {
        this.lifecycle = lifecycle;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // Without this removal the registry would keep the observer and keep sending it lifecycle
        // events after the effect has left.
        lifecycle.removeObserver(observer);
    }
}
