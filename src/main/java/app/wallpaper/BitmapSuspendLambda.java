/*
 * Coroutine body with two modes, fixed by the constructor that was used. State 0 holds an AppEntry
 * and a size state; it turns the entry's wallpaper image into a Bitmap, reshapes it to the current
 * size and scale, and returns it wrapped as V.h_2. State 1 holds a reference object; it writes
 * value.a(scale) into the reference's i field. f always creates a new instance through l and then
 * runs o on that instance, so the receiving instance itself is never resumed.
 */
package app.wallpaper;

import android.graphics.Bitmap;

import app.entries.AppEntry;
import ui.effects.Effects;

// Variant 0 renders the entry's image at the measured size; variant 1 stores a computed value in a reference.
public final class BitmapSuspendLambda extends e3.i_2 implements m3.e_2 {
    public final int state;
    public Object source;
    public final float scale;
    public final Object holder;

    public BitmapSuspendLambda(float scale, C.h0_2 holder, kotlin.coroutines.Continuation continuation, AppEntry entry) {
        super(2, continuation);
        this.state = 0;
        this.source = entry;
        this.scale = scale;
        this.holder = holder;
    }

    /**
     * This constructor leaves source null. In state 1, l fills source with the invocation argument
     * before o reads it.
     */
    public BitmapSuspendLambda(kotlin.jvm.internal.Ref.FloatRef holder, float scale, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.holder = holder;
        this.scale = scale;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        // In state 0, f returns whatever o returns, which is the image. In state 1, o's result is
        // dropped and Unit is returned instead.
        switch (this.state) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p0;
                return ((BitmapSuspendLambda) this.l(
                    (kotlin.coroutines.Continuation) p1,
                    coroutineScope
                )).o(kotlin.Unit.INSTANCE);
        }
        o.b0_2 value = (o.b0_2) p0;
        BitmapSuspendLambda lambda = (BitmapSuspendLambda) this.l(
            (kotlin.coroutines.Continuation) p1,
            value
        );
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object p1) {
        switch (this.state) {
            case 0:
                AppEntry entry = (AppEntry) this.source;
                C.h0_2 mutableState = (C.h0_2) this.holder;
                return new BitmapSuspendLambda(this.scale, mutableState, continuation, entry);
        }
        BitmapSuspendLambda lambda = new BitmapSuspendLambda((kotlin.jvm.internal.Ref.FloatRef) this.holder, this.scale, continuation);
        // Only state 1 keeps the argument. The state 0 branch above rebuilds the instance from the
        // stored entry and size state alone.
        lambda.source = p1;
        return lambda;
    }

    @Override
    public final Object o(Object p0) {
        Object holderValue = this.holder;
        float scale = this.scale;
        switch (this.state) {
            case 0:
                O2.c_2.h0(p0);
                AppEntry appsEntry = (AppEntry) this.source;
                Bitmap bitmap = V.i_2.a(appsEntry.wallpaper.image);
                C.e1 sizeState = (C.h0_2) holderValue;
                float scaleConstant = LicenseScreen.scale;
                // the size is packed as width in the high and height in the low 32 bits
                int width = (int) (((H0.k_2) sizeState.getValue()).a >> 32);
                // Both halves are truncated to int. For example, a packed value of
                // 0x0000043800000780 gives a width of 0x438 = 1080 and a height of 0x780 = 1920.
                int height = (int) (((H0.k_2) sizeState.getValue()).a & 0xffffffffL);
                // Width and height are read from the size state when o runs, not when the lambda
                // was created. The scale is the one captured at construction.
                Bitmap bitmap2 = Effects.transformBitmap(bitmap, width, height, scale);
                return new V.h_2(bitmap2);
            default:
                O2.c_2.h0(p0);
                o.b0_2 value = (o.b0_2) this.source;
                ((kotlin.jvm.internal.Ref.FloatRef) holderValue).element = value.a(scale);
                return kotlin.Unit.INSTANCE;
        }
    }
}
