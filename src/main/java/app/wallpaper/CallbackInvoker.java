/* A click handler that calls the callback it holds (the coin-mode card's button while waiting). */
package app.wallpaper;

public final class CallbackInvoker implements m3.a_2 {
    public final m3.a_2 callback;

    public CallbackInvoker(m3.a_2 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public Object b() {
        callback.b();
        return kotlin.Unit.INSTANCE;
    }
}
