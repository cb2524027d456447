/*
 * Suspendable two-argument block that renders a styled banner tile from the V.h_2 source, seed,
 * brush and density captured at construction.
 */
package app.wallpaper;

public final class BannerRenderLambda extends e3.i_2 implements m3.e_2 {
    public final U.c_2 brush;
    public final H0.c_2 density;
    public final V.h_2 source;
    public final long seed;

    public BannerRenderLambda(V.h_2 source, long j, U.c_2 c, H0.c_2 density, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.seed = j;
        this.brush = c;
        this.density = density;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        // Each call first copies this block with the given continuation through l and then runs
        // the copy's o, so the captured fields are reused while this instance is left unchanged.
        return ((BannerRenderLambda)this.l((kotlin.coroutines.Continuation)continuation, (kotlinx.coroutines.CoroutineScope)coroutineScope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new BannerRenderLambda(this.source, this.seed, this.brush, this.density, continuation);
    }

    @Override
    public final Object o(Object obj) {
        O2.c_2.h0(obj);
        return StyledShape.render(StyledShape.tileOf(this.source), this.seed, this.brush, this.density.p(StyledShape.size), this.density.p(1.2F), true);
    }
}
