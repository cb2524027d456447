/*
 * Turns one-argument callbacks into writes to a single shared state holder, with kind, fixed at
 * construction, choosing how the argument is read. Each branch casts the argument to the type its
 * kind expects and converts it where needed, such as packed sizes, colors or a boolean taken from
 * a toggle. It then hands the result to setValue on state. Kind 23 instead treats the holder's
 * current value as a callback and passes the float to it. Every path returns kotlin.Unit.INSTANCE, and if the
 * argument's type does not match the kind, the cast throws ClassCastException.
 */
package app.personalize;

import C.h0_2;

import app.kids.ServerStatus;

import java.util.List;

public final class StateSetter implements m3.c_2 {
    /**
     * Any value no case matches, including negatives and anything above 24, takes the default
     * branch, which expects a List.
     */
    public final int kind;
    public final h0_2 state;

    public StateSetter(h0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a(Object arg) {
        switch (kind) {
            case 0:
            {
                T.w_2 toggle = (T.w_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toggle, "it");
                // Kind 0 stores toggle.b(), while kind 20 stores toggle.a() from the same toggle
                // type.
                Boolean b = toggle.b();
                this.state.setValue(b);
                break;
            }
            case 1:
            {
                k0.n_2 source = (k0.n_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "it");
                U.c_2 color = k0.e_2.f(source);
                this.state.setValue(color);
                break;
            }
            case 2:
            {
                k0.n_2 source = (k0.n_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "it");
                this.state.setValue(source);
                break;
            }
            case 3:
            {
                w0.G_2 item = (w0.G_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                this.state.setValue(item);
                break;
            }
            case 4:
            {
                // Converts the packed integer size into a packed float size
                long packed = ((H0.k_2) arg).a;
                // Each 32-bit half is read as an int, widened to float, and its raw bits are put
                // back in the same half. For halves 100 and 50, the result holds the bits of
                // 100.0f above and 50.0f below. The 0xffffffffL mask stops a negative low half
                // from sign-extending over the high half.
                long value = (long) Float.floatToRawIntBits((int) (packed >> 32)) << 32
                        | 0xffffffffL & Float.floatToRawIntBits((int) (packed & 0xffffffffL));
                U.e_2 offset = new U.e_2(value);
                this.state.setValue(offset);
                break;
            }
            case 5:
            {
                k0.n_2 source = (k0.n_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "it");
                U.c_2 color = k0.e_2.h(source).j(source, true);
                // The width is the high 32 bits of A() read as an int, so a high half of 4 gives
                // 4.0f; it is paired with the color in one Pair.
                Float width = (float) (int) (k0.e_2.h(source).A() >> 32);
                kotlin.Pair info = new kotlin.Pair(color, width);
                this.state.setValue(info);
                break;
            }
            case 6:
            {
                Boolean b = (Boolean) arg;
                b.booleanValue();
                this.state.setValue(b);
                break;
            }
            case 7:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 8:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 9:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 10:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 11:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 12:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 13:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 14:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 15:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 16:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 17:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 18:
            {
                long packed = ((H0.k_2) arg).a;
                // Stores a new wrapper over the same packed value rather than the argument object
                // itself.
                H0.k_2 wrapped = new H0.k_2(packed);
                this.state.setValue(wrapped);
                break;
            }
            case 19:
            {
                // Only the low 32 bits are used, read as an int and widened, so a low half of 720
                // stores 720.0f.
                Float height = (float) (int) (((H0.k_2) arg).a & 0xffffffffL);
                this.state.setValue(height);
                break;
            }
            case 20:
            {
                T.w_2 toggle = (T.w_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toggle, "it");
                Boolean b = toggle.a();
                this.state.setValue(b);
                break;
            }
            case 21:
            {
                this.state.setValue((String) arg);
                break;
            }
            case 22:
            {
                this.state.setValue((ServerStatus) arg);
                break;
            }
            case 23:
            {
                Float f = (Float) arg;
                // getClass() throws NullPointerException on a null float before the holder's
                // current value, which must be an m3.c_2, is called with it.
                f.getClass();
                ((m3.c_2) this.state.getValue()).a(f);
                break;
            }
            case 24:
            {
                A.i_2 pair = (A.i_2) arg;
                // Picks b when the flag c is set and a otherwise.
                w0.g_2 choice = pair.c ? pair.b : pair.a;
                this.state.setValue(choice);
                break;
            }
            default:
                List list = (List) arg;
                h0_2 target = this.state;
                // Only this branch checks the holder for null; the other kinds call setValue on it
                // directly.
                if (target != null) {
                    target.setValue(list);
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
