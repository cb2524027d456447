/* An action that does nothing (a dialog's second button that only closes it). */
package app.common;

public final class NoOpAction implements kotlin.jvm.functions.Function0, m3.a_2 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
