/*
 * Draw step behind a shaped block (HomeScreen.SectionTitle, kind 23: the title's band). The
 * headless tree records draw modifiers without drawing them, so this step paints nothing there.
 */
package app.drawing;

public final class DrawAction implements app.functions.Action {
    public final int kind;

    public DrawAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
