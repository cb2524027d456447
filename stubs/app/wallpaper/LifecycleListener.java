// androidx.lifecycle's LifecycleObserver under the name the app uses.
package app.wallpaper;

public interface LifecycleListener extends androidx.lifecycle.LifecycleObserver {
}
