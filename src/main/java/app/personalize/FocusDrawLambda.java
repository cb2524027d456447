/*
 * Supplies three small callbacks, keyed by kind, that all read one enabled flag. Two adjust a
 * focus-properties scope, and one draws a rectangle behind content whose height is cut by an inset
 * when enabled.
 */
package app.personalize;

import app.dimens.Dimens;

public final class FocusDrawLambda implements m3.c_2 {
    public final int kind;
    public final boolean enabled;

    public FocusDrawLambda(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object a(Object arg) {
        switch (kind) {
            case 0:
            {
                T.n_2 scope = (T.n_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$focusProperties");
                scope.e(this.enabled);
                break;
            }
            case 1:
            {
                T.n_2 scope = (T.n_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$focusProperties");
                // When disabled, nothing is set and the scope keeps its existing value.
                if (this.enabled) {
                    scope.a(T.t_2.c);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                X.d_2 scope = (X.d_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
                boolean enabled = this.enabled;
                long size = scope.b();
                // When enabled, the inset is taken off the drawn height
                float x = enabled ? Float.intBitsToFloat((int) (size & 0xffffffffL)) - scope.p(Dimens.bottomInset)
                        : Float.intBitsToFloat((int) (size & 0xffffffffL));
                long color = V.t_2.b(0.25F, V.t_2.b);
                long y = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.b() >> 32)));
                // The size is packed with the width bits above and the computed height below. For
                // a 1920 by 1080 area and an inset that p turns into 40, the rectangle spans 1920
                // by 1040.
                A.l_2.r(scope, color, 0xffffffffL & Float.floatToRawIntBits(x) | y << 32, 0.0F, 122);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
