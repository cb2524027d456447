/*
 * Applies one of several per-frame effects, chosen by the kind number, to the receiver passed to
 * invoke. The shared State is read on every call, so each frame sees its current value. Kinds 0,
 * 1, 5 and 9 cast the receiver to M_2 and give it a float taken from the state. Kind 3 draws a
 * remembered ring bitmap stretched around the canvas. Every other kind, the default included,
 * hands the a field of the state's V.t_2 to A.l_2.r. The state must hold a Number for kinds 0, 1,
 * 3, 5 and 9 and a V.t_2 otherwise, or the cast throws ClassCastException.
 */
package ui.effects;

import C.L0_2;

import androidx.compose.runtime.State;

import app.ui.ComposeUtils;
import app.wallpaper.RingBitmap;
import app.wallpaper.RingBitmapFactory;
import app.wallpaper.RingDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import V.M_2;

import android.graphics.Bitmap;

public final class LayerDrawAction implements m3.c_2 {
    /**
     * Picks the branch in invoke; any value outside 0 to 11 falls to the default branch, which
     * behaves exactly like kinds 2, 4, 6, 7, 8, 10 and 11.
     */
    public final int $kind;
    /**
     * Read inside invoke rather than at construction, so each call uses whatever the State holds
     * at that moment.
     */
    public final State value;

    public LayerDrawAction(State value, int kind) {
        $kind = kind;
        this.value = value;
    }

    @Override
    public Object a(Object target) {
        return invoke(target);
    }

    @Override
    public final Object invoke(Object target) {
        switch ($kind) {
            case 0:
                {
                    M_2 graphicsLayerScope = (M_2) target;
                    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                    // The same state value goes to both l and n, but it is read twice, so each
                    // call gets whatever getValue returns at that read.
                    graphicsLayerScope.l(((Number) this.value.getValue()).floatValue());
                    graphicsLayerScope.n(((Number) this.value.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    M_2 graphicsLayerScope = (M_2) target;
                    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                    graphicsLayerScope.c(((Number) this.value.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    X.d_2 drawScope = (X.d_2) target;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    // Only the a field of the state's V.t_2 is used; the other arguments are
                    // fixed, with 126 as the last one.
                    A.l_2.r(drawScope, ((V.t_2) this.value.getValue()).a, 0L, 0.0f, 126);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    X.d_2 drawScope = (X.d_2) target;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    // b() returns one long holding two float bit patterns: the upper 32 bits are
                    // read as the width and the lower 32 bits as the height, and each is rounded
                    // to an int for the bitmap key.
                    int roundToInt = ComposeUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.b() >> 32)));
                    int roundToInt2 = ComposeUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL)));
                    float px = drawScope.p(RingDimens.ringPadding);
                    float ringSize = RingDimens.ringSize;
                    float px2 = drawScope.p(ringSize);
                    float strokePx = drawScope.p(RingDimens.ringStroke);
                    float onePx = drawScope.p(1);
                    // The key array repeats every input passed to RingBitmapFactory, plus the tag
                    // "ring", so any change in canvas size, padding, ring size, stroke or the
                    // one-unit value gives a different key for the remembered RingBitmap.
                    RingBitmap ringBitmap = (RingBitmap) Remember.remember(kotlin.collections.CollectionsKt.listOf(new Object[]{"ring", roundToInt, roundToInt2, px, px2, strokePx, onePx}),
                            new RingBitmapFactory(px2, strokePx, onePx, px, roundToInt, roundToInt2));
                    V.h_2 tile = ringBitmap.tile;
                    Bitmap bitmap = tile.a;
                    float offset = ringBitmap.offset;
                    // grow runs from offset minus inset when the state is 0 up to offset when it
                    // is 1; for example, offset 10, inset 30 and a state of 0.5 give grow = 10 -
                    // 0.5 * 30 = -5, so f = 5.
                    float inset = drawScope.p(ringSize) * 0.6f;
                    float grow = offset - (1.0f - ((Number) this.value.getValue()).floatValue()) * inset;
                    float f = -grow;
                    // Shift the origin outwards, then stretch the ring bitmap over the enlarged area.
                    ((A3.u_2) drawScope.v().j).x(f, f);
                    // This try pairs with the outer finally, which calls x with -f, so the shift
                    // is undone even if scaling or drawing throws.
                    try {
                        float width = Float.intBitsToFloat((int) (drawScope.b() >> 32));
                        float doubleGrow = 2 * grow;
                        // Scaling maps the bitmap onto the canvas widened by grow on each side:
                        // width 100, grow 5 and a 50-pixel-wide bitmap give scaleX = (100 + 10) /
                        // 50 = 2.2, while a negative grow shrinks the target area instead.
                        float scaleX = (width + doubleGrow) / bitmap.getWidth();
                        float scaleY = (Float.intBitsToFloat((int) (0xffffffffL & drawScope.b())) + doubleGrow) / bitmap.getHeight();
                        L0_2 drawContext = drawScope.v();
                        // The size from D() is saved so Q can restore it after drawing, and h and
                        // g on x() are paired so that g always runs, even when drawing throws.
                        long currentSize = drawContext.D();
                        drawContext.x().h();
                        try {
                            ((A3.u_2) drawContext.j).w(scaleX, scaleY, 0L);
                            // The tile is drawn at offset 0 under the scale set just above, so it
                            // fills the enlarged area computed from grow.
                            A.l_2.n(drawScope, tile, 0L, null, 62);
                        } finally {
                            drawContext.x().g();
                            drawContext.Q(currentSize);
                        }
                    } finally {
                        // Read again from drawScope.v() instead of reusing drawContext, then
                        // shifted by back = -f = grow, the opposite of the earlier shift.
                        A3.u_2 transform = (A3.u_2) drawScope.v().j;
                        float back = -f;
                        transform.x(back, back);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    X.d_2 drawScope = (X.d_2) target;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    A.l_2.r(drawScope, ((V.t_2) this.value.getValue()).a, 0L, 0.0f, 126);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    M_2 graphicsLayerScope = (M_2) target;
                    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                    // c receives the complement of the state, so a state of 0.25 passes 0.75; g(2)
                    // is the same call that AnimatedAlphaAction kind 1 makes after its own c.
                    graphicsLayerScope.c(1.0f - ((Number) this.value.getValue()).floatValue());
                    graphicsLayerScope.g(2);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    X.d_2 drawScope = (X.d_2) target;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    A.l_2.r(drawScope, ((V.t_2) this.value.getValue()).a, 0L, 0.0f, 126);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    X.d_2 drawScope = (X.d_2) target;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    A.l_2.r(drawScope, ((V.t_2) this.value.getValue()).a, 0L, 0.0f, 126);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    X.d_2 drawScope = (X.d_2) target;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    A.l_2.r(drawScope, ((V.t_2) this.value.getValue()).a, 0L, 0.0f, 126);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    M_2 graphicsLayerScope = (M_2) target;
                    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                    graphicsLayerScope.c(((Number) this.value.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    X.d_2 drawScope = (X.d_2) target;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    A.l_2.r(drawScope, ((V.t_2) this.value.getValue()).a, 0L, 0.0f, 126);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    X.d_2 drawScope = (X.d_2) target;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    A.l_2.r(drawScope, ((V.t_2) this.value.getValue()).a, 0L, 0.0f, 126);
                    return Unit.INSTANCE;
                }
            // Reached for kind 12 and above and for any negative kind; it draws exactly like kind
            // 2.
            default:
                {
                    X.d_2 drawScope = (X.d_2) target;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    A.l_2.r(drawScope, ((V.t_2) this.value.getValue()).a, 0L, 0.0f, 126);
                    return Unit.INSTANCE;
                }
        }
    }
}
