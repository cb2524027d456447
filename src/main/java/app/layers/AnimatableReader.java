/*
 * Reads an animation's current value when called (the home's scroll, fade, scale and preview
 * offsets, read inside layout and drawing lambdas). kind is the decompiled variant number; every
 * variant reads its own animatable.
 */
package app.layers;

public final class AnimatableReader implements kotlin.jvm.functions.Function0, m3.a_2 {
    public final Object animatable;
    public final int kind;

    public AnimatableReader(Object animatable, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (animatable instanceof l.c_2) return ((l.c_2) animatable).d();
        if (animatable instanceof androidx.compose.runtime.State) return ((androidx.compose.runtime.State<?>) animatable).getValue();
        return 0f;
    }
}
