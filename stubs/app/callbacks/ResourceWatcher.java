// android.content.ComponentCallbacks2 (a resource / memory watcher) under the name the decompiled files use.
package app.callbacks;

public interface ResourceWatcher extends android.content.ComponentCallbacks2 {
}
