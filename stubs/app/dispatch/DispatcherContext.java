// kotlinx.coroutines.Dispatchers.IO under the name the decompiled files use.
package app.dispatch;

public final class DispatcherContext {
    public static final kotlinx.coroutines.CoroutineDispatcher BACKGROUND = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherContext() {
    }
}
