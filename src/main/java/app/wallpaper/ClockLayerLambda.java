/*
 * Graphics-layer blocks that tie the home screen's clocks and far tiles to the shelf's scroll.
 * shelfScroll is how far the shelf has scrolled up, in px; shelfOffset how far the lowered shelf
 * sits below the raised one. The clocks outside the shelf box (kind 0, the large clock; kind 3,
 * the clock in the status row) rise with the shelf until it is fully up and fade out over the same
 * distance; the small clock inside the shelf box (kind 1) already moves with the box and only
 * fades. Tiles past the rows the lowered shelf shows (kind 2) wait below by the part of the offset
 * not yet scrolled, so they come up only as the shelf is scrolled up.
 */
package app.wallpaper;

import animation.Animatable;
import app.graphics.LayerScope;

public final class ClockLayerLambda implements kotlin.jvm.functions.Function1 {
    public final Animatable shelfScroll;
    public final float shelfOffset;
    public final int kind;

    public ClockLayerLambda(Animatable shelfScroll, float shelfOffset, int kind) {
        this.shelfScroll = shelfScroll;
        this.shelfOffset = shelfOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        LayerScope layer = (LayerScope) o;
        float scroll = ((Number) shelfScroll.value()).floatValue();
        float risen = shelfOffset > 0 ? Math.min(1f, Math.max(0f, scroll / shelfOffset)) : scroll > 0 ? 1f : 0f;
        switch (kind) {
            case 0:
            case 3:
                layer.setTranslationY(-Math.min(scroll, shelfOffset));
                layer.setAlpha(1f - risen);
                break;
            case 1:
                layer.setAlpha(1f - risen);
                break;
            default:
                layer.setTranslationY(Math.max(0f, shelfOffset - scroll));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
