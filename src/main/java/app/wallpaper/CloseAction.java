/* The quiz screen's close chip (kind 2): it hands on to the screen's onBack. */
package app.wallpaper;

import app.functions.Supplier;

public final class CloseAction implements Supplier {
    public final kotlin.jvm.functions.Function0 onBack;
    public final int kind;

    public CloseAction(kotlin.jvm.functions.Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onBack.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
