/* The default of an optional "is it focused" question: not focused. */
package app.common;

public final class DefaultSupplier implements kotlin.jvm.functions.Function0, m3.a_2 {
    public final int kind;

    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return Boolean.FALSE;
    }
}
