/*
 * The back key while it must not leave (a kids profile keeps the home), and rows whose press
 * only takes the key: it is consumed and nothing happens.
 */
package app.actions;

public final class BackAction implements functions.Function0, m3.a_2 {
    public final int kind;

    public BackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
