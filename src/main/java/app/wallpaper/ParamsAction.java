/*
 * Re-invokes LabeledButton with its captured arguments each time the composer calls f. The integer
 * argument is only cast. The stored flags get bit 1 set and pass through C.b_2.B. changedFlags is
 * passed on unchanged.
 */
package app.wallpaper;

public final class ParamsAction implements m3.e_2 {
    public final m3.a_2 onClick;
    public final T.t_2 style;
    public final float weight;
    public final String label;
    public final K.d_2 shape;
    public final int flags;
    public final int changedFlags;

    public ParamsAction(m3.a_2 onClick, T.t_2 style, float weight, String label, K.d_2 shape, int flags, int changedFlags) {
        this.onClick = onClick;
        this.style = style;
        this.weight = weight;
        this.label = label;
        this.shape = shape;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object arg, Object arg2) {
        C.u_2 composer = (C.u_2) arg;
        ((Integer) arg2).getClass();
        int i = C.b_2.B(flags | 1);
        LabeledButtonKt.LabeledButton(onClick, style, weight, label, shape, composer, i, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
