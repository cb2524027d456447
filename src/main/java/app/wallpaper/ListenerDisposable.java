/*
 * The result of SwitchingLambda opcode 5's DisposableEffect: it holds the source, the handle and
 * both states; when the effect leaves, a handle that is Closeable is closed.
 */
package app.wallpaper;

public final class ListenerDisposable implements app.state.DisposeHandle {
    public final EffectSource source;
    public final EffectHandle handle;
    public final C.h0_2 first;
    public final C.h0_2 second;

    public ListenerDisposable(EffectSource source, EffectHandle handle, C.h0_2 first, C.h0_2 second) {
        this.source = source;
        this.handle = handle;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        if (handle instanceof AutoCloseable) {
            try {
                ((AutoCloseable) handle).close();
            } catch (Exception ignored) {
            }
        }
    }
}
