/*
 * Uses a Function0 source in one of four ways chosen by the kind number: as a tap callback, as a
 * float fed to M_2.c, as a vertical offset, or on events whose b() is true. The source is invoked
 * on each call, so its current value is used every time.
 */
package ui.effects;

import V.M_2;

import app.ui.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedAlphaAction implements Function1, kotlin.jvm.functions.Function0 {
    public final int $kind;
    public final Function0 source;

    public AnimatedAlphaAction(Function0 source, int kind) {
        $kind = kind;
        this.source = source;
    }

    /** Kind 12 (the kids home's backdrop): the source's value now, read without a target. */
    @Override
    public final Object invoke() {
        return this.source.invoke();
    }

    @Override
    public final Object invoke(Object target) {
        switch ($kind) {
            case 0:
                {
                    U.b_2 position = (U.b_2) target;
                    // The position is cast but not otherwise used; PointerDispatchHandler kind 0
                    // passes this action as its tap callback.
                    this.source.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    M_2 graphicsLayerScope = (M_2) target;
                    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                    // The source value is multiplied by 2.5 and then passed to s with the bounds 0
                    // and 1, and c receives 1 minus that result.
                    graphicsLayerScope.c(1.0f - h2.g_2.s(((Number) this.source.invoke()).floatValue() * 2.5f, 0.0f, 1.0f));
                    graphicsLayerScope.g(2);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    H0.c_2 density = (H0.c_2) target;
                    Intrinsics.checkNotNullParameter(density, "$this$offset");
                    // The mask stops a negative y from sign-extending into the x half; for
                    // example, if p(18) returned 36 and the source gave 0.5, y would be 18.
                    float floatValue = ((Number) this.source.invoke()).floatValue();
                    // x stays 0, y is packed into the low 32 bits.
                    long packedValue = (long) 0 << 32 | ComposeUtils.roundToInt(density.p(18) * floatValue) & 0xffffffffL;
                    return new H0.i_2(packedValue);
                }
            default:
                {
                    T.w_2 event = (T.w_2) target;
                    Intrinsics.checkNotNullParameter(event, "it");
                    if (event.b()) {
                        this.source.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
