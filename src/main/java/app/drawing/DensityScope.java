/* The tile shadow's drawing step; the headless tree does not draw, so it leaves the scope as it is. */
package app.drawing;

public final class DensityScope implements kotlin.jvm.functions.Function1<Object, Object>, m3.c_2 {
    public final int kind;

    public DensityScope(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope) {
        return a(scope);
    }
}
