/* A tap on the screensaver's overlay: taken, so it does not reach the film below. */
package app.actions;

public final class SimpleAction implements kotlin.jvm.functions.Function0, m3.a_2 {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
