/*
 * Draw callback for a progress sweep. It computes the sweep value from the two progress providers
 * and the stroke width, and returns early for tiny values. It then picks a brush and hands that
 * brush, the sweep and the canvas size to A.l_2.m.
 */
package app.wallpaper;

/** Draws with the primary brush when highlighted, otherwise with the fallback brush. */
public final class CanvasDrawAction implements m3.c_2 {
    public final V.h_2 primaryBrush;
    public final V.h_2 fallbackBrush;
    public final m3.a_2 progress;
    public final float strokeWidth;
    public final m3.a_2 targetProgress;
    public final V.h_2 overlayBrush;
    public final m3.a_2 overlayVisible;
    public final m3.a_2 overlayCheck;

    public CanvasDrawAction(V.h_2 primaryBrush, V.h_2 fallbackBrush, m3.a_2 progress, float strokeWidth, m3.a_2 targetProgress, V.h_2 overlayBrush, m3.a_2 overlayVisible, m3.a_2 overlayCheck) {
        this.primaryBrush = primaryBrush;
        this.fallbackBrush = fallbackBrush;
        this.progress = progress;
        this.strokeWidth = strokeWidth;
        this.targetProgress = targetProgress;
        this.overlayBrush = overlayBrush;
        this.overlayVisible = overlayVisible;
        this.overlayCheck = overlayCheck;
    }

    @Override
    public final Object a(Object obj) {
        X.d_2 drawScope = (X.d_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float arc = ProgressRingKt.sweepFraction(progress, strokeWidth, targetProgress);
        // Sweeps below 0.01 draw nothing; for example, 0.005 returns at once.
        if (arc < 0.01f) {
            return kotlin.Unit.INSTANCE;
        }
        // primaryBrush is used when isHighlighted holds and primaryBrush is non-null, and
        // fallbackBrush is used otherwise; when the chosen brush is null nothing is drawn.
        V.h_2 brush = ProgressRingKt.isHighlighted(overlayBrush, overlayVisible, overlayCheck) ? primaryBrush : null;
        brush = brush == null ? fallbackBrush : brush;
        if (brush != null) {
            // The canvas size packs the width in the high 32 bits and the height in the low 32
            // bits as float bits. Each value is unpacked, passed through MathKt.roundToInt and repacked in
            // the same order.
            float widthPx = Float.intBitsToFloat((int) (drawScope.b() >> 32));
            float heightPx = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L));
            A.l_2.m(drawScope, brush, 0L, 0L, 0L, ((long) kotlin.math.MathKt.roundToInt(heightPx)) & 4294967295L | (((long) kotlin.math.MathKt.roundToInt(widthPx)) << 32), arc, null, 1, 462);
        }
        return kotlin.Unit.INSTANCE;
    }
}
