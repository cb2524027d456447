/*
 * Graphics-layer block that moves a layer by a packed offset, converted to pixels with the layer's
 * density.
 */
package app.wallpaper;

import app.checks.Intrinsics;
import app.function.Action;
import app.geometry.Offsets;
import app.graphics.LayerScope;
import kotlin.Unit;

public final class OffsetGraphicsLayerBlock implements Action {
    public final long offset;

    public OffsetGraphicsLayerBlock(final long offset) {
        this.offset = offset;
    }

    @Override
    public final Object invoke(final Object o) {
        final LayerScope $this$graphicsLayer = (LayerScope) o;
        Intrinsics.checkNotNullParameter((Object) $this$graphicsLayer, "$this$graphicsLayer");
        final long offset = this.offset;
        $this$graphicsLayer.setTranslationX(Offsets.x(offset) * $this$graphicsLayer.density.value());
        // Y is negated, so a positive y moves the layer up. With density 2, an offset of (10, 5)
        // moves it 20 px right and 10 px up.
        $this$graphicsLayer.setTranslationY(-(Offsets.y(offset) * $this$graphicsLayer.density.value()));
        return Unit.INSTANCE;
    }
}
