/*
 * A drag callback over one captured value, picked by kind. Kind 8: a drag's start clears
 * the distance PointerHandler has gathered, so every drag counts its steps from zero.
 */
package app.personalize;

public final class DragDistanceReset implements m3.c_2 {
    public final int kind;
    public final Object value;

    public DragDistanceReset(int kind, Object value) {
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
                throw new IllegalStateException("DragDistanceReset kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
