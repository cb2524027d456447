/*
 * Suspend block that builds a glow from a one-pixel bitmap filled with the active or inactive glow
 * color. f makes a fresh copy through l and runs its o with kotlin.Unit.INSTANCE. o passes the glow radius and
 * a width of 1.2 through density.p, then returns the result of GlowStyles.createGlow.
 */
package app.wallpaper;

import android.graphics.Bitmap;

public final class BitmapSuspendLambda2 extends e3.i_2 implements m3.e_2 {
    public final boolean highlighted;
    public final U.c_2 position;
    public final H0.c_2 density;
    public final C.h0_2 sizeState;

    public BitmapSuspendLambda2(boolean highlighted, U.c_2 position, H0.c_2 density, C.h0_2 sizeState,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.highlighted = highlighted;
        this.position = position;
        this.density = density;
        this.sizeState = sizeState;
    }

    @Override
    public final Object f(Object scopeArg, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        return ((BitmapSuspendLambda2) l((kotlin.coroutines.Continuation) completion, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        H0.c_2 density = this.density;
        C.h0_2 sizeState = this.sizeState;
        // The copy keeps every captured value and takes only the new completion.
        return new BitmapSuspendLambda2(this.highlighted, this.position, density, sizeState, completion);
    }

    @Override
    public final Object o(Object result) {
        O2.c_2.h0(result);
        int color = this.highlighted ? GlowStyles.activeColor : GlowStyles.inactiveColor;
        // A single pixel of the chosen color serves as the glow source
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        V.h_2 image = new V.h_2(bitmap);
        // The size is read when o runs, so a size change made after construction is still picked
        // up.
        long size = ((U.e_2) this.sizeState.getValue()).a;
        float radius = GlowStyles.glowRadius;
        H0.c_2 density = this.density;
        float radiusPx = density.p(radius);
        float widthPx = density.p((float) 1.2);
        return GlowStyles.createGlow(image, size, this.position, radiusPx, widthPx, true);
    }
}
