// android.content.ComponentCallbacks (a configuration watcher) under the name the decompiled files use.
package app.callbacks;

public interface ConfigurationWatcher extends android.content.ComponentCallbacks {
}
