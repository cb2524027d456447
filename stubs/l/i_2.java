/*
 * Stands for androidx.compose.animation.core.AnimationScope (R8 name l.i): e = value, i = running,
 * d = cancel action, a = the type converter (b converts a vector back), f = velocity vector.
 * Animations snap, so no frame loop makes one; the code that reads it still compiles against it.
 */
package l;

public final class i_2 {
    public static final class Converter {
        public final m3.c_2 b;

        public Converter(m3.c_2 b) { this.b = b; }
    }

    public final Converter a;
    public final m3.a_2 d;
    public final C.q0_2<Object> e;
    public final Object f;
    public final C.q0_2<Boolean> i = C.b_2.s(true);

    public i_2(Converter converter, Object initial, Object velocityVector, m3.a_2 onCancel) {
        this.a = converter;
        this.e = C.b_2.s(initial);
        this.f = velocityVector;
        this.d = onCancel;
    }
}
