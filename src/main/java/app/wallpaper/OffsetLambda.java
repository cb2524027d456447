/*
 * Moves a part of the home screen with the shelf's scroll (px). Kind 0 is the shelf box's offset:
 * it answers the box's position, scrolled up by the scroll (a packed IntOffset). Kind 1 is the
 * status pill's graphics layer: the pill rides up with the shelf the same way.
 */
package app.wallpaper;

import animation.Animatable;
import app.graphics.LayerScope;

public final class OffsetLambda implements kotlin.jvm.functions.Function1 {
    public final Animatable shelfScroll;
    public final int kind;

    public OffsetLambda(Animatable shelfScroll, int kind) {
        this.shelfScroll = shelfScroll;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        int scroll = Math.round(((Number) shelfScroll.value()).floatValue());
        if (kind == 0) {
            // x in the high 32 bits, y in the low 32 bits
            return new H0.i_2(-scroll & 0xffffffffL);
        }
        ((LayerScope) o).setTranslationY(-scroll);
        return kotlin.Unit.INSTANCE;
    }
}
