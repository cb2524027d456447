/*
 * A drag callback over one captured value, picked by kind (app-own). Kind 8: a drag's start clears
 * the distance PointerHandler has gathered, so every drag counts its steps from zero.
 */
package C;

public final class D0_2 implements m3.c_2 {
    public final int kind;
    public final Object value;

    public D0_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object a(Object offset) {
        switch (kind) {
            case 8:
                ((kotlin.jvm.internal.Ref.FloatRef) value).element = 0f;
                break;
            default:
                throw new IllegalStateException("D0_2 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
