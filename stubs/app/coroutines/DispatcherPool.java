// kotlinx.coroutines.Dispatchers.IO under the name the decompiled files use.
package app.coroutines;

public final class DispatcherPool {
    private DispatcherPool() {
    }

    public static kotlinx.coroutines.CoroutineDispatcher io() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }
}
